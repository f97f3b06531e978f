package org.zenlevik.core.validation.variable;

import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.validation.IValidationContext;
import org.eclipse.osgi.util.NLS;
import org.zenlevik.core.model.type.IType;
import org.zenlevik.core.model.type.PrimitiveType;
import org.zenlevik.core.model.type.PropertyTypeInitializer;
import org.zenlevik.core.model.util.ModelMessages;
import org.zenlevik.core.model.variable.ITypeHolder;
import org.zenlevik.core.util.DefaultValueMap;
import org.zenlevik.core.validation.BaseValidationConstraint;

/**
 * A Constraint that handles {@link PropertyTypeInitializer} elements and validates them
 * for primitive types. For non-primitive types no validation is performed.
 * For each type of primitive type a ValueValidator is defined. If the ValueValidator
 * reports that a value is valid then the constraint returns a success. 
 * Otherwise the constraint returns an error with the error message specified for 
 * a currently processed primitive type.
 *
 */
public class InvalidInitialValueConstraint extends BaseValidationConstraint {

    /**
     * Base validator. A value is valid when parseValue throws nothing. The base parseValue is
     * empty, so it accepts every value and serves as the fallback for unlisted types.
     */
    protected static class ValueValidator {

        ValueValidator() {
        }

        public boolean isValid(String value) {
            try {
                parseValue(value);
                return true;
            }
            catch (Exception ex) {
                return false;
            }
        }

        /**
         * Subclasses reject a value by throwing any exception.
         */
        protected void parseValue(String value) throws Exception {
            
        }
    }

    private static final ValueValidator IntegerValidator = new ValueValidator() {
        protected void parseValue(String value) {
            // Rejects decimals and values outside the int range: "1.5" and "2147483648" both fail.
            Integer.parseInt(value);
        }
    };

    private static final ValueValidator DecimalValidator = new ValueValidator() {
        protected void parseValue(String value) {
            // Float.parseFloat ignores surrounding whitespace and accepts forms such as "1e3",
            // "NaN" and "Infinity".
            Float.parseFloat(value);
        }
    };

    private static final ValueValidator BooleanValidator = new ValueValidator() {
        // Only "true" or "false" pass, in any letter case. "yes", "1" and padded values fail.
        public boolean isValid(String value) {
            if (StringUtils.equalsIgnoreCase(Boolean.TRUE.toString(), value) ||
                StringUtils.equalsIgnoreCase(Boolean.FALSE.toString(), value)) {
                return true;
            }
            else {
                return false;
            }
        }
    };

    private static final Map<PrimitiveType, ValueValidator> VALIDATORS; 

    static {
        // Lookups for unlisted primitive types return the plain ValueValidator, so their values
        // always pass.
        VALIDATORS = new DefaultValueMap<PrimitiveType, ValueValidator>(new ValueValidator());
        VALIDATORS.put(PrimitiveType.INTEGER, IntegerValidator);
        VALIDATORS.put(PrimitiveType.DECIMAL, DecimalValidator);
        VALIDATORS.put(PrimitiveType.BOOLEAN, BooleanValidator);
    }

    /**
     * Returns the value validator for a given primitive type.
     * 
     * @param primitiveType the type to return a value validator for
     * @return the value validator for a given primitive type.
     */
    protected ValueValidator getValueValidator(PrimitiveType primitiveType) {
        return VALIDATORS.get(primitiveType);
    }

    /**
     * Performs validation of the given PropertyTypeInitializer initial value.
     * 
     * @param object the object to validate
     * @param context the object that holds the context data for
     *         the constraint evaluation
     * @return a {@link org.eclipse.core.runtime.Status Status} object describing
     *        the results of the validation operation. 
     */
    @Override
    protected IStatus doValidation(EObject object, IValidationContext context) {
        // Only PropertyTypeInitializer objects are supported. Any other object fails this cast.
        PropertyTypeInitializer init = (PropertyTypeInitializer) object;
        String value = init.getValue();
        String msg = null;

        // Blank values, and initializers not held by an ITypeHolder, are not checked and yield
        // success.
        if (StringUtils.isNotBlank(value) && init.eContainer() instanceof ITypeHolder) {
            ITypeHolder typeHolder = (ITypeHolder) init.eContainer();
            IType dataType = typeHolder.getDataType();
            if (dataType.isPrimitive()) {
                msg = validatePrimitiveValue(value, typeHolder, dataType);
            }
        }

        if (msg != null) {
            return context.createFailureStatus(msg);
        }
        else {
            return context.createSuccessStatus();
        }
    }

    /**
     * Validate a value that corresponded to a primitive type.
     *   
     * @param value the string representation of the evaluated value
     * @param typeHolder the variable or constant whose initial value is evaluated
     * @param dataType the data type of the value
     * @return the validation error message in case if the given value is
     *            not valid for the specified DataType or <code>null</code>
     *            if the value is valid.
     */
    protected String validatePrimitiveValue(String value, ITypeHolder typeHolder, IType dataType) {
        String msg = null;
        // Relies on the caller having checked isPrimitive before casting the raw type.
        PrimitiveType primitiveType = (PrimitiveType) dataType.getRawType();
        ValueValidator valueValidator = getValueValidator(primitiveType);
        if (!valueValidator.isValid(value)) {
            String objType = ModelMessages.getString(typeHolder.getZenlevikType());
            // Pattern arguments are {0} the rejected value, {1} the holder's name and {2} the
            // localized type name.
            Object[] msgParams = { value, typeHolder.getName(), objType };
            msg = NLS.bind(getInvalidPrimitiveMessagePattern(), msgParams); 
        }
        return msg;
    }

    /**
     * Subclasses that check other types override this to supply their own message.
     */
    protected String getInvalidPrimitiveMessagePattern() {
        return Messages.InvalidInitialValueConstraint_invalidValueMessage;
    }

}
