/*
 * Fails a mapping whose URL string equals the display string of its view or of its binding error
 * view, and passes it otherwise. An absent view leaves its string null, and String.equals(null)
 * returns false, so a missing view never counts as a match.
 */
package org.zenlevik.core.validation.web;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.validation.IValidationContext;
import org.eclipse.osgi.util.NLS;
import org.zenlevik.core.model.web.ActionMapping;
import org.zenlevik.core.validation.BaseValidationConstraint;

/**
 * Constraint to verify that the URL of a mapping differs from the display
 * string of its view and of its binding error view.
 */
public class ActionMappingURLConstraint extends BaseValidationConstraint {

	@Override
	protected IStatus doValidation(final EObject model, final IValidationContext context) {

		final ActionMapping actionMapping = (ActionMapping) model;

		final String url = actionMapping.getUrl();

		String view = null;
		String errorView = null;

		if (actionMapping.getView() != null) {
			view = actionMapping.getView().getDisplayString();
		}
		if (actionMapping.getBindingErrorView() != null) {
			errorView = actionMapping.getBindingErrorView().getDisplayString();
		}

		IStatus status = null;

		// Requires a non-null URL, since equals is called on it. The comparison is exact and
		// case-sensitive, so "/home" and "/Home" differ.
		if (url.equals(view) || url.equals(errorView)) {
			final String message = NLS.bind(Messages.ActionMappingURLConstraint_UrlSameAsViewMessage,
					actionMapping.getUrl());
			// The message shows the URL itself, not which of the two views it matched.
			status = context.createFailureStatus(new Object[] { message });
		}
		else {
			status = context.createSuccessStatus();
		}

		return status;
	}

}
