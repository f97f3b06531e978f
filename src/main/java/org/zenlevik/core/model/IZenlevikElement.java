package org.zenlevik.core.model;

import org.eclipse.emf.ecore.EObject;
import org.zenlevik.core.model.registry.ZenlevikType;

/**
 * An element of a Zenlevik model.
 */
public interface IZenlevikElement extends EObject
{
    String getId();

    String getName();

    ZenlevikType getZenlevikType();

    /**
     * The reference to this element, through which its parents and children are reached.
     */
    ICoreReference getReference();

    /**
     * The text that names this element to a user: its name.
     */
    String getDisplayString();
}
