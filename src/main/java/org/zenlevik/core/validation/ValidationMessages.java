/*
 * Holds localized message strings for the validation constraints, filled by NLS from a properties
 * bundle.
 */
package org.zenlevik.core.validation;

import org.eclipse.osgi.util.NLS;

class ValidationMessages extends NLS
{
    /**
     * Base name of the properties bundle that NLS loads.
     */
    private static final String BUNDLE_NAME = "org.zenlevik.core.validation.validationMessages";  //$NON-NLS-1$

    /**
     * NLS assigns each public static field from the bundle key with exactly its name, so renaming
     * a field means renaming its key.
     */
    public static String ConflictingVariablelNamesConstraint_message;
    public static String DuplicateNameConstraint_message;
    public static String DuplicateNameConstraint_siblingsFailureMessage;
    public static String ModelNameValidation_notJavaIdentifier;
    public static String ModelNameValidation_reservedWord;
    public static String ModelNameValidation_sameAsParent;
    public static String MappedURLValidator_blankUrl;
    public static String MappedURLValidator_invalidCharacter;
    public static String FieldValidator_primaryKeyWithoutType;
    public static String FieldValidator_booleanPrimaryKey;

    /**
     * Runs once when the class loads, so the fields are set before any constraint reads them.
     */
    static
    {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, ValidationMessages.class);
    }

    /**
     * Private so the class serves only as a holder of static fields.
     */
    private ValidationMessages()
    {
    }
}
