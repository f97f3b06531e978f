package org.zenlevik.core.model.type;

/**
 * The primitive types of variables and fields.
 */
public enum PrimitiveType
{
    STRING, INTEGER, DECIMAL, BOOLEAN, DATE, TIME, DATETIME
}
