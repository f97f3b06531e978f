/*
 * Fails a relationship whose reverse relationship does not point back to it. A relationship with
 * no reverse passes, and the check also runs in live mode.
 */
package org.zenlevik.core.validation.datatype;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.validation.IValidationContext;
import org.eclipse.osgi.util.NLS;
import org.zenlevik.core.model.data.Relationship;
import org.zenlevik.core.validation.BaseValidationConstraint;

/**
 * If a relationship points at another relationship, then make sure the other
 * relationship points back at this relationship
 */
public class BidirectionalRelationshipConstraint extends BaseValidationConstraint
{

    @Override
    protected boolean shouldRunInLiveMode()
    {
        return true;
    }

    @Override
    protected IStatus doValidation(EObject model, IValidationContext context)
    {
        Relationship relationship = (Relationship) model;
        Relationship reverseRelationship = relationship.getReverseRelationship();

        // Starts as success and is replaced only when the back-link check fails.
        IStatus status = context.createSuccessStatus();
        if (reverseRelationship != null)
        {
            // This is an identity comparison. If A's reverse is B, then B's reverse must be A
            // itself. If B points to C or to null, A fails.
            if (reverseRelationship.getReverseRelationship() != relationship)
            {
                String message = NLS.bind(Messages.BidirectionalRelationshipConstraint_message, relationship
                        .getDisplayString());
                status = context.createFailureStatus(message);
            }
        }

        return status;
    }

}
