package org.zenlevik.core.model;

import java.util.Set;

import org.zenlevik.core.model.persistence.PersistenceException;
import org.zenlevik.core.model.registry.ZenlevikType;

/**
 * A reference to a model element, equal to every other reference to the same element.
 */
public interface ICoreReference
{
    String getName();

    ZenlevikType getType();

    /**
     * The reference to the element's container, or null at the root.
     */
    ICoreReference getParent();

    /**
     * The reference to the nearest Core element above this one, or null where there is none.
     */
    ICoreReference getIndexedParent();

    /**
     * The direct children of the given types, or of their subtypes too when includeSubtypes is set.
     */
    Set<ICoreReference> getChildren(boolean includeSubtypes, ZenlevikType[] types) throws PersistenceException;

    /**
     * The names from the root down to the element, joined by slashes.
     */
    String getDisplayPath();
}
