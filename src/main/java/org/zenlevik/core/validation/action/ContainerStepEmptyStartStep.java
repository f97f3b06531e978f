/*
 * Fails a container step that has no start step and passes it otherwise. The step's name is the
 * failure message argument, and the check also runs in live mode.
 */
package org.zenlevik.core.validation.action;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.validation.IValidationContext;
import org.zenlevik.core.model.action.step.ContainerStep;
import org.zenlevik.core.validation.BaseValidationConstraint;

/**
 * Validator checks that a container step does not have a null start step
 */
public class ContainerStepEmptyStartStep extends BaseValidationConstraint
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
        // The cast requires a ContainerStep; any other object throws ClassCastException.
        ContainerStep containerStep = (ContainerStep) model;        
        if (containerStep.getStartStep() == null)
        {
            return context.createFailureStatus(containerStep.getName());
        }
        else
        {
            return context.createSuccessStatus();
        }
    }

}
