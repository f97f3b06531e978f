package org.zenlevik.core.model.data;

import org.zenlevik.core.model.impl.ZenlevikElementImpl;

/**
 * A relationship of a data type, which may name the relationship that leads back.
 */
public class Relationship extends ZenlevikElementImpl
{
    public Relationship getReverseRelationship()
    {
        return (Relationship) get("reverseRelationship");
    }
}
