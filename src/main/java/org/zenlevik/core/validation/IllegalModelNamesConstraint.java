/*
 * Checks a named element's name against ModelNameValidation, given its type and parent reference.
 * The resulting status goes through processValidationStatus, which the discouraged-names subclass
 * overrides to report only warnings.
 */
package org.zenlevik.core.validation;

import org.apache.commons.lang.StringUtils;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.validation.IValidationContext;
import org.zenlevik.core.model.ICoreReference;
import org.zenlevik.core.model.IZenlevikElement;
import org.zenlevik.core.model.util.ModelUtils;

/**
 * Validates model names, checks that the model is not using any illegal names
 */
public class IllegalModelNamesConstraint extends BaseValidationConstraint
{
    @Override
    protected IStatus doValidation(EObject eObject, IValidationContext context)
    {
        IZenlevikElement model = (IZenlevikElement) eObject;
        String name = ModelUtils.getName(eObject);
        // Blank or missing names are not this check's concern and pass.
        if (StringUtils.isBlank(name))
        {
            return context.createSuccessStatus();
        }

        ICoreReference parent = model.getReference().getParent();
        IStatus status = ModelNameValidation.validateName(name, model.getZenlevikType(), parent);

        return processValidationStatus(context, status);
    }

}
