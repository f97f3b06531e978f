// Stand-in for org.eclipse.core.resources: only the members this plug-in calls.
package org.eclipse.core.resources;

/** The root of the workspace, which holds the projects. */
public interface IWorkspaceRoot
{
    IProject getProject(String name);
}
