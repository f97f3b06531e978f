package org.zenlevik.core.validation;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;
import org.zenlevik.core.ZenlevikCorePlugin;
import org.zenlevik.core.model.data.Field;
import org.zenlevik.core.model.type.PrimitiveType;

/**
 * The rules for the fields of a data type.
 */
public final class FieldValidator
{
    private FieldValidator()
    {
    }

    /**
     * ERROR for a primary-key field without a type or of type BOOLEAN, OK otherwise.
     */
    public static IStatus validatePrimaryKey(Field field)
    {
        String message = null;
        if (field.isPrimaryKey() && field.getType() == null)
        {
            message = ValidationMessages.FieldValidator_primaryKeyWithoutType;
        }
        else if (field.isPrimaryKey() && field.getType() == PrimitiveType.BOOLEAN)
        {
            message = ValidationMessages.FieldValidator_booleanPrimaryKey;
        }
        return message == null ? Status.OK_STATUS
                : new Status(IStatus.ERROR, ZenlevikCorePlugin.PLUGIN_ID, NLS.bind(message, field.getName()));
    }
}
