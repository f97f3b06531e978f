package org.zenlevik.core.model.data;

import org.zenlevik.core.model.impl.ZenlevikElementImpl;
import org.zenlevik.core.model.type.PrimitiveType;

/**
 * A field of a data type, of a primitive type, which may be part of the primary key.
 */
public class Field extends ZenlevikElementImpl
{
    public boolean isPrimaryKey()
    {
        return (Boolean) get("primaryKey");
    }

    public PrimitiveType getType()
    {
        String type = (String) get("type");
        return type == null ? null : PrimitiveType.valueOf(type);
    }
}
