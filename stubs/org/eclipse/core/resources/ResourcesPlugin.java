// Stand-in for org.eclipse.core.resources: only the members this plug-in calls.
package org.eclipse.core.resources;

/** The workspace is the folder named by the system property zenlevik.workspace (default: "."). */
public final class ResourcesPlugin
{
    public static IWorkspace getWorkspace()
    {
        // Mere handles: a project is a sub-folder known by its name, whether or not it exists.
        return () -> name -> () -> name;
    }
}
