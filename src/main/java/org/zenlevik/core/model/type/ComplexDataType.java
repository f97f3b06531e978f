package org.zenlevik.core.model.type;

import org.zenlevik.core.model.data.DataType;
import org.zenlevik.core.model.impl.ZenlevikElementImpl;

/**
 * A variable's type that is a data type of the model.
 */
public class ComplexDataType extends ZenlevikElementImpl implements IType
{
    public boolean isPrimitive()
    {
        return false;
    }

    public DataType getRawType()
    {
        return getType();
    }

    public DataType getType()
    {
        return (DataType) get("type");
    }
}
