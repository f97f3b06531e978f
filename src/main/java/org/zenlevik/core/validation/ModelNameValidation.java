package org.zenlevik.core.validation;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;
import org.zenlevik.core.ZenlevikCorePlugin;
import org.zenlevik.core.model.ICoreReference;
import org.zenlevik.core.model.registry.ZenlevikType;
import org.zenlevik.core.model.util.ModelMessages;
import org.zenlevik.core.util.JavaUtils;
import org.zenlevik.core.util.NameUtils;

/**
 * The rules for the name of a model element, which becomes a Java name when code is generated.
 */
public final class ModelNameValidation
{
    private ModelNameValidation()
    {
    }

    /**
     * ERROR for a name that is no Java identifier or is a reserved Java word, WARNING for a name equal
     * to its parent's, OK otherwise.
     */
    public static IStatus validateName(String name, ZenlevikType type, ICoreReference parent)
    {
        String typeName = ModelMessages.getString(type);
        if (!name.equals(JavaUtils.toJavaIdentifier(name)))
        {
            return status(IStatus.ERROR, ValidationMessages.ModelNameValidation_notJavaIdentifier, typeName, name);
        }
        if (NameUtils.isReserved("JavaReservedWords", name)) //$NON-NLS-1$
        {
            return status(IStatus.ERROR, ValidationMessages.ModelNameValidation_reservedWord, typeName, name);
        }
        if (parent != null && name.equals(parent.getName()))
        {
            return status(IStatus.WARNING, ValidationMessages.ModelNameValidation_sameAsParent, typeName, name);
        }
        return Status.OK_STATUS;
    }

    private static IStatus status(int severity, String pattern, String typeName, String name)
    {
        return new Status(severity, ZenlevikCorePlugin.PLUGIN_ID, NLS.bind(pattern, typeName, name));
    }
}
