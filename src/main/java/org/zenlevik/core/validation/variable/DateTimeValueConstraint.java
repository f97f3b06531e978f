/*
 * Narrows the inherited initial-value check to date and time values. The parent's doValidation
 * asks getValueValidator for the primitive type, gets one of the DateParser-based validators
 * below, and builds its error text from the message pattern returned here.
 */
package org.zenlevik.core.validation.variable;

import java.util.Map;

import org.zenlevik.common.util.date.DateParser;
import org.zenlevik.core.model.type.PrimitiveType;
import org.zenlevik.core.util.DefaultValueMap;

/**
 * The validator ensures that the initial value of DATE/TIME/DATETIME property
 * contains only valid characters and has right format.
 * 
 */
public class DateTimeValueConstraint extends InvalidInitialValueConstraint {

    private static final ValueValidator DateValidator = new ValueValidator() {
        public boolean isValid(String value) {
            return DateParser.isValidDate(value, null);
        }
    };

    private static final ValueValidator TimeValidator = new ValueValidator() {
        public boolean isValid(String value) {
            return DateParser.isValidTime(value, null);
        }
    };

    private static final ValueValidator DateTimeValidator = new ValueValidator() {
        public boolean isValid(String value) {
            return DateParser.isValidDateTime(value, null);
        }
    };

    private static final Map<PrimitiveType, ValueValidator> VALIDATORS;

    static {
        // The plain ValueValidator given as the default accepts every string, since its parseValue
        // is empty. The parent's integer, decimal and boolean validators are not in this map, so
        // this class does not apply them.
        VALIDATORS = new DefaultValueMap<PrimitiveType, ValueValidator>(new ValueValidator());
        VALIDATORS.put(PrimitiveType.DATE, DateValidator);
        VALIDATORS.put(PrimitiveType.TIME, TimeValidator);
        VALIDATORS.put(PrimitiveType.DATETIME, DateTimeValidator);
    }

    @Override
    protected ValueValidator getValueValidator(PrimitiveType primitiveType) {
        return VALIDATORS.get(primitiveType);
    }

    @Override
    protected String getInvalidPrimitiveMessagePattern() {
        // The parent binds this pattern with the value, the holder's name and the holder's type
        // label, in that order.
        return Messages.DateTimeValueConstraint_invalidValueMessage;
    }

}
