package org.zenlevik.core.model.impl;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.zenlevik.core.model.Core;
import org.zenlevik.core.model.ICoreReference;
import org.zenlevik.core.model.IZenlevikElement;
import org.zenlevik.core.model.registry.ZenlevikType;

/**
 * The base of every model class: an EObject of the Zenlevik package whose features are read by name.
 */
public class ZenlevikElementImpl extends DynamicEObjectImpl implements IZenlevikElement
{
    /**
     * The value of this object's feature of the given name.
     */
    protected Object get(String featureName)
    {
        return eGet(eClass().getEStructuralFeature(featureName));
    }

    /**
     * The nearest Core element above this one, or null where there is none.
     */
    protected Core getIndexedParentCore()
    {
        EObject parent = eContainer();
        while (parent != null && !(parent instanceof Core))
        {
            parent = parent.eContainer();
        }
        return (Core) parent;
    }

    public String getId()
    {
        return (String) get("id");
    }

    public String getName()
    {
        return (String) get("name");
    }

    public ZenlevikType getZenlevikType()
    {
        return ZenlevikType.get(eClass());
    }

    public ICoreReference getReference()
    {
        return new CoreReference(this);
    }

    public String getDisplayString()
    {
        return getName();
    }
}
