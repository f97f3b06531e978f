/*
 * Reports each pair of fields on a data type whose names match ignoring case. Every ordered pair
 * of distinct fields is compared, and processValidationStatuses combines the collected failures
 * into the result. The check also runs in live mode.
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
import org.zenlevik.core.validation.BaseValidationConstraint;

/**
 * Verifies that fields on a DataType are unique
 */
public class DataTypeFieldsMustBeUnique extends BaseValidationConstraint
{
    /**
     * @see org.zenlevik.core.validation.BaseValidationConstraint#shouldRunInLiveMode()
     */
    @Override
    protected boolean shouldRunInLiveMode()
    {
        return true;
    }
    
    /**
     * @see org.zenlevik.core.validation.BaseValidationConstraint#doValidation(org.eclipse.emf.ecore.EObject, org.eclipse.emf.validation.IValidationContext)
     */
    @Override
    protected IStatus doValidation(EObject model, IValidationContext context)
    {
        List<IStatus> statuses = new ArrayList<IStatus>();
        DataType dataType = (DataType) model;
        for (Field aField : dataType.getFields())
        {
            // Each pair is visited twice, once in each order. For example, fields "id" and "ID"
            // produce two failures: ("id", "ID") and ("ID", "id").
            for (Field bField : dataType.getFields())
            {
                // This skips comparing a field with itself, which would otherwise always match.
                if (!aField.equals(bField))
                {
                    // Case-insensitive, so "Name" and "name" clash, and two null names also count
                    // as equal.
                    if (StringUtils.equalsIgnoreCase(aField.getName(), bField.getName()))
                    {
                        statuses.add(context.createFailureStatus(aField.getName(), bField.getName()));
                    }
                }
            }
        }
        
        return processValidationStatuses(context, statuses);
    }

}
