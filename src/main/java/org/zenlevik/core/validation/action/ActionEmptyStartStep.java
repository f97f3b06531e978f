/*
 * Fails an action that has no start step and passes it otherwise. The action's display string is
 * the failure message argument, and the check also runs in live mode.
 */
package org.zenlevik.core.validation.action;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.validation.IValidationContext;
import org.zenlevik.core.model.action.Action;
import org.zenlevik.core.validation.BaseValidationConstraint;

/**
 * Validator checks that a action does not have a null start step
 */
public class ActionEmptyStartStep extends BaseValidationConstraint
{

    /**
     * Overrides the base hook so this check also runs in live mode.
     */
    @Override
    protected boolean shouldRunInLiveMode()
    {
        return true;
    }

    @Override
    protected IStatus doValidation(EObject model, IValidationContext context)
    {        
        // The cast requires an Action; any other object throws ClassCastException.
        Action action = (Action) model;
        
        if (action.getStartStep() == null)
        {
            return context.createFailureStatus(action.getDisplayString());
        }
        else
        {
            return context.createSuccessStatus();
        }
    }

}
