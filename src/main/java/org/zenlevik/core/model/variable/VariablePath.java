package org.zenlevik.core.model.variable;

import org.zenlevik.core.model.impl.ZenlevikElementImpl;

/**
 * A resolved variable of a text; its name is the path, such as customer.name.
 */
public class VariablePath extends ZenlevikElementImpl
{
}
