/*
 * Validates a primary-key field by delegating to FieldValidator.validatePrimaryKey. The returned
 * status is turned into the context's result through processValidationStatus, and the check also
 * runs in live mode.
 */
package org.zenlevik.core.validation.datatype;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.validation.IValidationContext;
import org.zenlevik.core.model.data.Field;
import org.zenlevik.core.validation.BaseValidationConstraint;
import org.zenlevik.core.validation.FieldValidator;

/**
 * Validate Primary Key Fields
 */
public class PrimaryKeyFieldConstraints extends BaseValidationConstraint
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
     * @see org.zenlevik.core.validation.BaseValidationConstraint#doValidation(org.eclipse.emf.ecore.EObject,
     *      org.eclipse.emf.validation.IValidationContext)
     */
    @Override
    protected IStatus doValidation(EObject model, IValidationContext context)
    {
        // The cast requires a Field; any other object throws ClassCastException.
        Field field = (Field) model;
        IStatus status = FieldValidator.validatePrimaryKey(field);

        // The base hook maps FieldValidator's status into a success or failure for this context.
        return processValidationStatus(context, status);
    }
}
