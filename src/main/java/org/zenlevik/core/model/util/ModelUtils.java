package org.zenlevik.core.model.util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.zenlevik.core.model.Container;
import org.zenlevik.core.model.Project;
import org.zenlevik.core.model.variable.ITypeHolder;

/**
 * Reads what the constraints need from any model object.
 */
public final class ModelUtils
{
    private ModelUtils()
    {
    }

    /**
     * The object's name, or null where it has no name feature.
     */
    public static String getName(EObject object)
    {
        EStructuralFeature name = object.eClass().getEStructuralFeature("name");
        return name == null ? null : (String) object.eGet(name);
    }

    /**
     * A container's variables, then its constants; an empty list for anything else.
     */
    public static List<ITypeHolder> getVariablesAndConstants(EObject object)
    {
        List<ITypeHolder> holders = new ArrayList<ITypeHolder>();
        if (object instanceof Container)
        {
            holders.addAll(((Container) object).getVariables());
            holders.addAll(((Container) object).getConstants());
        }
        return holders;
    }

    /**
     * The project that holds the object.
     */
    public static Project getProject(EObject object)
    {
        while (object != null && !(object instanceof Project))
        {
            object = object.eContainer();
        }
        return (Project) object;
    }
}
