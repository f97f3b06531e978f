// Stand-in for org.eclipse.core.resources: only the members this plug-in calls.
package org.eclipse.core.resources;

/** Handle of a project: a folder in the workspace, which need not exist. */
public interface IProject
{
    String getName();
}
