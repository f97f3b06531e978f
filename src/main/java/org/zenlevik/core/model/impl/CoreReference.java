/*
 * Answers reference queries by walking the loaded EMF containment tree of one element: parents
 * come from eContainer, children from eContents filtered by EClass, and the display path from
 * recursing up through the parents. getReference makes a new reference on every call, so equality
 * and hashing go by element identity.
 */
package org.zenlevik.core.model.impl;

import java.util.LinkedHashSet;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.zenlevik.core.model.ICoreReference;
import org.zenlevik.core.model.registry.ZenlevikType;

/**
 * A reference over a loaded model element.
 */
public class CoreReference implements ICoreReference
{
    private final ZenlevikElementImpl element;

    public CoreReference(ZenlevikElementImpl element)
    {
        this.element = element;
    }

    public String getName()
    {
        return element.getName();
    }

    public ZenlevikType getType()
    {
        return element.getZenlevikType();
    }

    public ICoreReference getParent()
    {
        EObject parent = element.eContainer();
        // A top-level object, whose eContainer is null, has no parent reference.
        return parent instanceof ZenlevikElementImpl ? ((ZenlevikElementImpl) parent).getReference() : null;
    }

    public ICoreReference getIndexedParent()
    {
        ZenlevikElementImpl parent = element.getIndexedParentCore();
        return parent == null ? null : parent.getReference();
    }

    public Set<ICoreReference> getChildren(boolean includeSubtypes, ZenlevikType[] types)
    {
        // Keeps the eContents order, and a child that matches two of the given types is added only
        // once.
        Set<ICoreReference> children = new LinkedHashSet<ICoreReference>();
        for (EObject child : element.eContents())
        {
            for (ZenlevikType type : types)
            {
                // isSuperTypeOf is also true for the class itself, so includeSubtypes adds
                // subtypes without dropping exact matches.
                if (includeSubtypes ? type.getDescriptor().isSuperTypeOf(child.eClass())
                        : type.getDescriptor() == child.eClass())
                {
                    children.add(((ZenlevikElementImpl) child).getReference());
                }
            }
        }
        return children;
    }

    public String getDisplayPath()
    {
        ICoreReference parent = getParent();
        // For an operation named order in a project named shop, this gives shop/order.
        return parent == null ? getName() : parent.getDisplayPath() + "/" + getName();
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof CoreReference && ((CoreReference) other).element == element;
    }

    @Override
    public int hashCode()
    {
        return System.identityHashCode(element);
    }
}
