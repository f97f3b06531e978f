package org.zenlevik.core.generation.configuration;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.zenlevik.core.model.Project;

/**
 * Finds the workspace projects that code is generated into.
 */
public final class GenerationUtils
{
    private GenerationUtils()
    {
    }

    /**
     * The workspace project of a category, named after the model's project: shop-web for shop and web.
     */
    public static IProject getProjectForCategory(Project project, String category)
    {
        return ResourcesPlugin.getWorkspace().getRoot().getProject(project.getName() + "-" + category); //$NON-NLS-1$
    }
}
