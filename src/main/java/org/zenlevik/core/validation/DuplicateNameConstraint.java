/*
 * Flags a Core model whose name matches a sibling of the same type under its indexed parent. It
 * asks the parent for children filtered to the model's own type, then scans them and fails on the
 * first one that is a different reference with an equal name. If the children cannot be loaded, it
 * logs the error and fails with a message naming the model.
 */
package org.zenlevik.core.validation;

import java.util.Iterator;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.validation.IValidationContext;
import org.eclipse.osgi.util.NLS;
import org.zenlevik.core.ZenlevikCorePlugin;
import org.zenlevik.core.model.Core;
import org.zenlevik.core.model.ICoreReference;
import org.zenlevik.core.model.persistence.PersistenceException;
import org.zenlevik.core.model.registry.ZenlevikType;
import org.zenlevik.core.model.util.ModelMessages;

/**
 * Constraint used for validating models with names that conflict with siblings
 */
public class DuplicateNameConstraint extends BaseValidationConstraint
{
    @Override
    protected IStatus doValidation(EObject model, IValidationContext context)
    {
        // The cast requires a Core; any other EObject throws ClassCastException.
        ICoreReference thisReference = ((Core) model).getReference();
        String thisName = thisReference.getName();

        // Determine if any siblings are duplicates
        ICoreReference parent = thisReference.getIndexedParent();

        Iterator<ICoreReference> siblings = null;
        try
        {
            // Only children of the model's own type are fetched, so a sibling of another type with
            // the same name is not a conflict.
            siblings = parent.getChildren(true, new ZenlevikType[] { thisReference.getType() }).iterator();
        }
        catch (PersistenceException ex)
        {
            // If can't load siblings, create failure event
            ZenlevikCorePlugin.getPlugin().logError("Error getting children of " + parent.getDisplayPath(), ex); //$NON-NLS-1$
            String message = NLS.bind(ValidationMessages.DuplicateNameConstraint_siblingsFailureMessage, thisName);
            return context.createFailureStatus(message);
        }

        ICoreReference sibling;
        while (siblings.hasNext())
        {
            sibling = siblings.next();

            // The child list can include this model's own reference, so that entry is skipped. The
            // name check is case-sensitive, so "Order" and "order" do not conflict here.
            if (!thisReference.equals(sibling) && thisName.equals(sibling.getName()))
            {
                String message = NLS.bind(ValidationMessages.DuplicateNameConstraint_message, thisName, ModelMessages
                        .getString(thisReference.getType()));
                return context.createFailureStatus(message);
            }
        }

        return context.createSuccessStatus();
    }

}
