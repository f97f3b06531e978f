package org.zenlevik.core.model.util;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.emf.ecore.EObject;
import org.zenlevik.core.model.registry.ZenlevikType;

/**
 * The names that messages show for the model's types.
 */
public final class ModelMessages
{
    private static final ResourceBundle TYPE_NAMES = ResourceBundle.getBundle("org.zenlevik.core.model.util.typeNames"); //$NON-NLS-1$

    private ModelMessages()
    {
    }

    /**
     * The type's display name, or its EClass name where the bundle has none.
     */
    public static String getString(ZenlevikType type)
    {
        String name = type.getDescriptor().getName();
        try
        {
            return TYPE_NAMES.getString(name);
        }
        catch (MissingResourceException ex)
        {
            return name;
        }
    }

    public static String getTypeString(EObject object)
    {
        return getString(ZenlevikType.get(object.eClass()));
    }
}
