/*
 * Holds the localized message texts for this package's constraints. The static block has NLS fill
 * each public static field from the bundle named by BUNDLE_NAME, using the field name as the key.
 */
package org.zenlevik.core.validation.variable;

import org.eclipse.osgi.util.NLS;

/**
 * Class which provides NLS support for messages used in this package.
 *
 */
public class Messages extends NLS {

    private static final String BUNDLE_NAME = "org.zenlevik.core.validation.variable.messages"; //$NON-NLS-1$

    public static String InvalidInitialValueConstraint_invalidValueMessage;

    public static String InvalidInitialValueConstraint_nonPrimitiveMessage;

    public static String DateTimeValueConstraint_invalidValueMessage;

    public static String UnresolvedVariableTypeConstraint_unresolvedVariableMessage;

    public static String StatementBlockValidationConstraint_multiErrorContainerMessage;

    static {
        //Initialize resource
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    private Messages() {
    }

}
