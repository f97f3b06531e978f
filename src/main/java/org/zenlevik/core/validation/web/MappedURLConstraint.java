/*
 * Validates the "url" feature of any model object that defines one. It hands the string to
 * MappedURLValidator and lets the base class turn that result into a validation status.
 */
package org.zenlevik.core.validation.web;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.validation.IValidationContext;
import org.zenlevik.core.validation.BaseValidationConstraint;
import org.zenlevik.core.validation.MappedURLValidator;

/**
 * Constraint to validate the "url" feature of a mapping.
 */
public class MappedURLConstraint extends BaseValidationConstraint {

	@Override
	protected boolean shouldRunInLiveMode() {
		// Returning true opts this constraint into live-mode validation.
		return true;
	}

	@Override
	protected IStatus doValidation(final EObject model, final IValidationContext context) {

		// The feature is found by name, so the object's EClass must define a String feature called
		// "url"; getEStructuralFeature returns null when no such feature exists.
		final String url = (String) model.eGet(model.eClass().getEStructuralFeature("url"));

		return processValidationStatus(context, MappedURLValidator.validateURL(url));
	}

}
