package org.zenlevik.core.model.type;

import org.zenlevik.core.model.impl.ZenlevikElementImpl;

/**
 * The initial value of a variable, as text.
 */
public class PropertyTypeInitializer extends ZenlevikElementImpl
{
    public String getValue()
    {
        return (String) get("value");
    }
}
