package org.zenlevik.core.model.variable;

import org.zenlevik.core.model.impl.ZenlevikElementImpl;
import org.zenlevik.core.model.type.IType;

/**
 * A variable of a container, with its data type and its initial value.
 */
public class VariableDeclaration extends ZenlevikElementImpl implements ITypeHolder
{
    public IType getDataType()
    {
        return (IType) get("dataType");
    }
}
