/*
 * Checks that an ActionMapping's request binding makes sense. It fails when the mapping names none
 * of operation, variable and view. It also fails when it names both an operation and a variable,
 * and passes otherwise. The cast assumes the validated object is always an ActionMapping.
 */
package org.zenlevik.core.validation.web;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.validation.IValidationContext;
import org.eclipse.osgi.util.NLS;
import org.zenlevik.core.model.web.ActionMapping;
import org.zenlevik.core.validation.BaseValidationConstraint;

/**
 * Constraint to validate the request binding section of the ActionMapping dialog.
 */
public class ActionMappingRequestBindingConstraint extends BaseValidationConstraint {

	@Override
	protected IStatus doValidation(final EObject model, final IValidationContext context) {

		final ActionMapping actionMapping = (ActionMapping) model;

		IStatus status = null;

		// Tested first, so a mapping with nothing set reports this message rather than reaching
		// the both-set check.
		if (actionMapping.getOperation() == null && actionMapping.getVariable() == null && actionMapping.getView() == null) {
			final String message = NLS.bind(Messages.ActionMappingRequestBindingConstraint_message_NoOperationOrVariableOrView,
					actionMapping.getDisplayString());
			status = context.createFailureStatus(new Object[] { message });
		}
		else if (actionMapping.getOperation() != null && actionMapping.getVariable() != null) {
			final String message = NLS.bind(Messages.ActionMappingRequestBindingConstraint_ActionMappingRequestBindingConstraint_message_BothOperationAndVariable,
					actionMapping.getDisplayString());
			status = context.createFailureStatus(new Object[] { message });
		}
		else {
			// Reached when at least one of the three is set and operation and variable are not
			// both set, e.g. view plus operation, or variable alone.
			status = context.createSuccessStatus();
		}

		return status;
	}

}
