/*
 * Holds the localized message for the bidirectional relationship constraint, loaded by NLS from
 * this package's messages bundle.
 */
package org.zenlevik.core.validation.datatype;

import org.eclipse.osgi.util.NLS;

class Messages extends NLS
{
    private static final String BUNDLE_NAME = "org.zenlevik.core.validation.datatype.messages";  //$NON-NLS-1$

    /**
     * Assigned from the bundle key with exactly this name.
     */
    public static String BidirectionalRelationshipConstraint_message;

    static
    {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    private Messages()
    {
    }
}
