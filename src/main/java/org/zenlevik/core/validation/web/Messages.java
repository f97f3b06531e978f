/*
 * Holds the localized texts used by this package's constraints. They are static String fields that
 * NLS fills from a properties bundle when the class is first loaded. Constraints read them
 * directly, or pass them to NLS.bind to fill placeholders.
 */
package org.zenlevik.core.validation.web;

import org.eclipse.osgi.util.NLS;

class Messages extends NLS {
	/**
	 * NLS resolves this base name to messages.properties and its locale variants in this package.
	 * Each key there must match a field name below.
	 */
	private static final String BUNDLE_NAME = "org.zenlevik.core.validation.web.messages"; //$NON-NLS-1$
	/**
	 * Field names are the bundle keys, so renaming a field without renaming its key leaves the
	 * field without its text.
	 */
	public static String ActionMappingRequestBindingConstraint_ActionMappingRequestBindingConstraint_message_BothOperationAndVariable;
	public static String ActionMappingRequestBindingConstraint_message_NoOperationOrVariableOrView;
	public static String ActionMappingURLConstraint_JavaReservedWordMessage;
	public static String ActionMappingURLConstraint_UrlSameAsViewMessage;
	public static String ActionMappingValidationConstraint_message_ClassDoesNotExist;
	public static String ActionMappingValidationConstraint_message_ClassDoesNotImplementInterface;
	public static String ActionMappingValidationConstraint_message_MethodDoesNotExist;
	public static String ActionMappingValidationConstraint_message_MethodHasWrongSignature;
	public static String ActionMappingValidationConstraint_message_MethodNotSpecified;
	public static String WebConversationVariablesConstraint_illegalConstantNameMessage;
	public static String WebConversationVariablesConstraint_illegalVariableNameMessage;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private because the class only serves as a holder of static fields.
	 */
	private Messages() {}
}
