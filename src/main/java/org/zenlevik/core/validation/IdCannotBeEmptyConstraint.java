/*
 * Fails a Zenlevik element whose model class declares an EMF ID attribute while the element's id
 * is null or empty.
 */
package org.zenlevik.core.validation;

import org.apache.commons.lang.StringUtils;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.validation.IValidationContext;
import org.zenlevik.core.model.IZenlevikElement;
import org.zenlevik.core.model.impl.ZenlevikElementImpl;

/**
 * Checks that the id of a Zenlevik element is not empty
 */
public class IdCannotBeEmptyConstraint extends BaseValidationConstraint
{
    /**
     * @see org.zenlevik.core.validation.BaseValidationConstraint#doValidation(org.eclipse.emf.ecore.EObject,
     *      org.eclipse.emf.validation.IValidationContext)
     */
    @Override
    protected IStatus doValidation(EObject eObject, IValidationContext context)
    {
        // The object must be an IZenlevikElement, or the cast throws.
        IZenlevikElement model = (IZenlevikElement) eObject;
        // Only ZenlevikElementImpl instances are checked; other implementations of the interface
        // always pass.
        if (eObject instanceof ZenlevikElementImpl)
        {
            EAttribute idEAttribute = eObject.eClass().getEIDAttribute();
            // A class with no ID attribute has no id to require, so it passes.
            if (idEAttribute != null)
            {
                // isEmpty treats both null and "" as empty, but an id of " " passes.
                if (StringUtils.isEmpty(model.getId()))
                {
                    // The element type's descriptor name and the ID attribute's name are the
                    // failure message arguments.
                    return context.createFailureStatus(model.getZenlevikType().getDescriptor().getName(),
                            idEAttribute.getName());
                }
            }
        }
        return context.createSuccessStatus();
    }

}
