package org.zenlevik.core.validation.datatype;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.validation.IValidationContext;
import org.zenlevik.core.ZenlevikCorePlugin;
import org.zenlevik.core.model.data.DataType;
import org.zenlevik.core.model.data.Field;
import org.zenlevik.core.model.persistence.PersistenceException;
import org.zenlevik.core.validation.BaseValidationConstraint;

/**
 * Validation constraint for (Objects with DataStores) requiring a primary key
 */
public class DataTypeRequiresPrimaryKey extends BaseValidationConstraint
{

    @Override
    protected boolean shouldRunInLiveMode()
    {
        return true;
    }

    /**
     * Only DataTypes with a data store need a primary key. A single primary-key field is enough.
     */
    @Override
    protected IStatus doValidation(EObject model, IValidationContext context)
    {
        DataType dataType = (DataType) model;

        // If doesn't have a data store, don't worry about enforcing pks
        if (!hasDataStore(dataType))
        {
            return context.createSuccessStatus();
        }

        // Check for an existing primary key
        for (Field aField : dataType.getFields())
        {
            // Returns at the first primary-key field found. A data-stored type with no fields
            // fails.
            if (aField.isPrimaryKey())
            {
                return context.createSuccessStatus();
            }
        }

        // Failed, create a failure status
        return context.createFailureStatus(dataType.getDisplayString());
    }

    /**
     * When the data store cannot be loaded, this logs and returns false, so the type is treated as
     * having no data store and passes.
     */
    protected boolean hasDataStore(DataType dataType)
    {
        try
        {
            return dataType.getHasDataStore();
        }
        catch (PersistenceException ex)
        {
            // Log an error
            ZenlevikCorePlugin.getPlugin().logError(
                    "Could not load DataStore for Domain Object" + dataType.getDisplayPath(), ex); //$NON-NLS-1$
            return false;
        }
    }
}
