package org.zenlevik.core.model;

import java.util.Set;

import org.zenlevik.core.model.impl.ZenlevikElementImpl;
import org.zenlevik.core.model.persistence.PersistenceException;
import org.zenlevik.core.model.registry.ZenlevikType;

/**
 * A top-level element of a model, such as a project, a data type, a container or an action.
 */
public class Core extends ZenlevikElementImpl
{
    public String getDisplayPath()
    {
        return getReference().getDisplayPath();
    }

    public Set<ICoreReference> getChildrenReferences(boolean includeSubtypes, ZenlevikType[] types)
            throws PersistenceException
    {
        return getReference().getChildren(includeSubtypes, types);
    }
}
