package org.zenlevik.core.model.type;

import org.zenlevik.core.model.IZenlevikElement;

/**
 * The data type of a variable: a primitive type or a data type of the model.
 */
public interface IType extends IZenlevikElement
{
    boolean isPrimitive();

    /**
     * The PrimitiveType of a primitive type, the DataType of a complex one.
     */
    Object getRawType();
}
