package org.zenlevik.core.validation;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.validation.IValidationContext;

/**
 * Validates model names, checks that the model is not using discouraged names
 */
public class DiscouragedModelNamesConstraint extends IllegalModelNamesConstraint
{

    /**
     * Reports only warning statuses as failures
     * 
     * @see org.zenlevik.core.validation.BaseValidationConstraint#processValidationStatus(org.eclipse.emf.validation.IValidationContext,
     *      org.eclipse.core.runtime.IStatus)
     */
    @Override
    protected IStatus processValidationStatus(IValidationContext context, IStatus status)
    {
        // Only WARNING severity becomes a failure. ERROR and INFO map to success, so this
        // constraint reports discouraged names but not illegal ones.
        if (status.getSeverity() == IStatus.WARNING)
        {
            return context.createFailureStatus(status.getMessage());
        }
        else
        {
            return context.createSuccessStatus();
        }
    }

}
