/*
 * Checks that a service operation holds at most one action, whether the object being validated is
 * the operation itself or one of its actions. An action is checked through the operation it
 * belongs to. Two or more action child references give a failure that is always reported against
 * the operation. Any other object, or an action whose operation cannot be resolved, passes.
 */
package org.zenlevik.core.validation.operation;

import java.util.Set;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.validation.IValidationContext;
import org.eclipse.emf.validation.model.ConstraintStatus;
import org.zenlevik.core.model.ICoreReference;
import org.zenlevik.core.model.action.Action;
import org.zenlevik.core.model.persistence.PersistenceException;
import org.zenlevik.core.model.registry.CommonZenlevikTypes;
import org.zenlevik.core.model.registry.ZenlevikType;
import org.zenlevik.core.model.service.Operation;
import org.zenlevik.core.validation.BaseValidationConstraint;

/**
 * A constraint that checks that service operation does not have more than one action.
 * 
 */
public class OperationSingleActionConstraint extends BaseValidationConstraint {

    public OperationSingleActionConstraint() {
    }

    @Override
    protected boolean shouldRunInLiveMode() {
        return true;
    }
    
    @Override
    protected IStatus doValidation(EObject object, IValidationContext context) {
        Operation operation = null;
        try {
            if (object instanceof Action) {
                try {
                    // Validating either action of an operation that has two actions reports the
                    // same operation-level failure.
                    operation = ((Action)object).getOperation();
                }
                catch (Exception e) {
                    // an action without a resolvable operation is not checked here
                    return context.createSuccessStatus();
                }
            }
            else if (object instanceof Operation) {
                operation = (Operation)object;
            }
            else {
                return context.createSuccessStatus();
            }
            // A null set, or a set with zero or one reference, passes; two or more references
            // fail.
            Set<ICoreReference> actionList = operation.getChildrenReferences(
                    true, new ZenlevikType[] { CommonZenlevikTypes.ACTION });
            if (actionList != null && actionList.size() > 1) {
                ConstraintStatus status =
                    (ConstraintStatus) context.createFailureStatus(operation.getDisplayString());
                // When the validated object was an action, the default failure targets that
                // action, so the status is rebuilt with the operation as its target and the same
                // message.
                if (!(status.getTarget() instanceof Operation)) {
                    status = ConstraintStatus.createStatus(context, operation, null,
                        status.getMessage());
                }
                return status;
            }
            return context.createSuccessStatus();
        }
        catch (PersistenceException e) {
            // A persistence error while reading the children is printed and treated as passing.
            e.printStackTrace();
            return context.createSuccessStatus();
        }
    }

}
