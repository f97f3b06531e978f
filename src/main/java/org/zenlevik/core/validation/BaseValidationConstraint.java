package org.zenlevik.core.validation;

import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.validation.AbstractModelConstraint;
import org.eclipse.emf.validation.EMFEventType;
import org.eclipse.emf.validation.IValidationContext;
import org.eclipse.emf.validation.model.ConstraintStatus;

/**
 * The base of the plug-in's constraints: it runs a constraint in batch mode, and in live mode only
 * where the constraint asks to, and turns the statuses of its checks into the context's.
 */
public abstract class BaseValidationConstraint extends AbstractModelConstraint
{
    @Override
    public IStatus validate(IValidationContext context)
    {
        if (context.getEventType() != EMFEventType.NULL && !shouldRunInLiveMode())
        {
            return context.createSuccessStatus();
        }
        return doValidation(context.getTarget(), context);
    }

    /**
     * Checks the target and returns a status made by the context.
     */
    protected abstract IStatus doValidation(EObject target, IValidationContext context);

    /**
     * Whether the constraint also runs in live mode; by default it runs in batch mode alone.
     */
    protected boolean shouldRunInLiveMode()
    {
        return false;
    }

    /**
     * An ERROR status becomes a failure with its message; any other is a success.
     */
    protected IStatus processValidationStatus(IValidationContext context, IStatus status)
    {
        if (status.getSeverity() == IStatus.ERROR)
        {
            return context.createFailureStatus(status.getMessage());
        }
        return context.createSuccessStatus();
    }

    protected IStatus processValidationStatuses(IValidationContext context, List<IStatus> statuses)
    {
        return processValidationStatuses(context, statuses, null);
    }

    /**
     * A success for no status, the status itself for one, a multi-status for several, with the given
     * message where there is one.
     */
    protected IStatus processValidationStatuses(IValidationContext context, List<IStatus> statuses,
            String multiMessage)
    {
        if (statuses.isEmpty())
        {
            return context.createSuccessStatus();
        }
        if (statuses.size() == 1)
        {
            return statuses.get(0);
        }
        return multiMessage == null ? ConstraintStatus.createMultiStatus(context, statuses)
                : ConstraintStatus.createMultiStatus(context, multiMessage, null, statuses);
    }
}
