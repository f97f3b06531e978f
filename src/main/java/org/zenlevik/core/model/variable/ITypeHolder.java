package org.zenlevik.core.model.variable;

import org.zenlevik.core.model.IZenlevikElement;
import org.zenlevik.core.model.type.IType;

/**
 * An element that has a data type, such as a variable or a constant.
 */
public interface ITypeHolder extends IZenlevikElement
{
    IType getDataType();
}
