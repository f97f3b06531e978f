/*
 * Gives a variable's primitive type, read from the stored enum constant name.
 */
package org.zenlevik.core.model.type;

import org.zenlevik.core.model.impl.ZenlevikElementImpl;

/**
 * A variable's type that is a primitive type.
 */
public class PrimitiveDataType extends ZenlevikElementImpl implements IType
{
    public boolean isPrimitive()
    {
        return true;
    }

    public PrimitiveType getRawType()
    {
        String primitiveType = (String) get("primitiveType");
        // Null when unset; a name that is not a PrimitiveType constant makes valueOf throw
        // IllegalArgumentException.
        return primitiveType == null ? null : PrimitiveType.valueOf(primitiveType);
    }
}
