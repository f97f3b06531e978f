/*
 * Checks a Conversation's variable and constant names against a reserved-name list that NameUtils
 * keeps under a fixed key. Each reserved name adds its own failure status, variables first and
 * then constants. The base class folds the collected list into the single status returned.
 */
package org.zenlevik.core.validation.web;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.validation.IValidationContext;
import org.eclipse.osgi.util.NLS;
import org.zenlevik.core.model.variable.Constant;
import org.zenlevik.core.model.variable.VariableDeclaration;
import org.zenlevik.core.model.web.Conversation;
import org.zenlevik.core.util.NameUtils;
import org.zenlevik.core.validation.BaseValidationConstraint;

/**
 * Constraint to verify variables and constants required for web conversations.
 */
public class WebConversationVariablesConstraint extends BaseValidationConstraint {

	/**
	 * Key passed to NameUtils.isReserved to select the reserved-name list that variables and
	 * constants share.
	 */
	private static final String RESERVED_NAMES_KEY = "ConversationVariableReservedNames";

	@Override
	protected IStatus doValidation(final EObject model, final IValidationContext context) {

		// Collects one failure per offending name instead of stopping at the first, so a
		// conversation with two reserved names yields two statuses. An empty list means none was
		// found.
		final List<IStatus> statuses = new ArrayList<IStatus>();
		final Conversation conversation = (Conversation) model;

		// Check for illegal variable names
		for (final VariableDeclaration aVariable : conversation.getVariables()) {
			if (NameUtils.isReserved(RESERVED_NAMES_KEY, aVariable.getName())) {
				final String message = NLS.bind(Messages.WebConversationVariablesConstraint_illegalVariableNameMessage, aVariable.getName());
				statuses.add(context.createFailureStatus(new Object[] { message }));
			}
		}

		// Check for illegal constant names
		for (final Constant aConstant : conversation.getConstants()) {
			// Constants are checked with the same key as variables but report their own message.
			if (NameUtils.isReserved(RESERVED_NAMES_KEY, aConstant.getName())) {
				final String message = NLS.bind(Messages.WebConversationVariablesConstraint_illegalConstantNameMessage, aConstant.getName());
				statuses.add(context.createFailureStatus(new Object[] { message }));
			}
		}

		// The list is passed even when empty, leaving the choice between success and a combined
		// failure to the base class.
		return processValidationStatuses(context, statuses);
	}

}
