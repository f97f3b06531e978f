// Stand-in for org.eclipse.core.resources: only the members this plug-in calls.
package org.eclipse.core.resources;

/** The workspace folder. */
public interface IWorkspace
{
    IWorkspaceRoot getRoot();
}
