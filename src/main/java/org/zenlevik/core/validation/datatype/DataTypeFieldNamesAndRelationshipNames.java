/*
 * Compares every relationship name on a data type with every field name, ignoring case. It adds
 * one failure status for each matching pair, and processValidationStatuses combines the list into
 * the result. The check also runs in live mode.
 */
package org.zenlevik.core.validation.datatype;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.validation.IValidationContext;
import org.zenlevik.core.model.data.DataType;
import org.zenlevik.core.model.data.Field;
import org.zenlevik.core.model.data.Relationship;
import org.zenlevik.core.validation.BaseValidationConstraint;

/**
 * Relationships on a DataType must not have the same name as any fields on a
 * DataType
 */
public class DataTypeFieldNamesAndRelationshipNames extends BaseValidationConstraint
{
    /**
     * @see org.zenlevik.core.validation.BaseValidationConstraint#shouldRunInLiveMode()
     */
    @Override
    protected boolean shouldRunInLiveMode()
    {
        return true;
    }

    @Override
    protected IStatus doValidation(EObject model, IValidationContext context)
    {
        DataType dataType = (DataType) model;

        List<IStatus> statuses = new ArrayList<IStatus>();
        
        // The nested loops make relationships × fields comparisons. With no relationships or no
        // fields, the list stays empty.
        for (Relationship aRel : dataType.getRelationships())
        {
            for (Field aField : dataType.getFields())
            {
                // equalsIgnoreCase matches "Owner" with "owner", and it also treats two null names
                // as equal.
                if (StringUtils.equalsIgnoreCase(aField.getName(), aRel.getName()))
                {
                    // The relationship name and then the field name are the failure message
                    // arguments.
                    statuses.add(context.createFailureStatus(aRel.getName(), aField.getName()));
                }
            }
        }

        return processValidationStatuses(context, statuses);
    }

}
