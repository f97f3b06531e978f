/*
 * Caches one ZenlevikType per EClass, so that types compare by identity.
 */
package org.zenlevik.core.model.registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.emf.ecore.EClass;

/**
 * The type of a model element: one instance per EClass.
 */
public final class ZenlevikType
{
    private static final Map<EClass, ZenlevikType> TYPES = new ConcurrentHashMap<EClass, ZenlevikType>();

    private final EClass descriptor;

    private ZenlevikType(EClass descriptor)
    {
        this.descriptor = descriptor;
    }

    public static ZenlevikType get(EClass eClass)
    {
        // computeIfAbsent on a ConcurrentHashMap creates at most one type per EClass, even with
        // concurrent callers.
        return TYPES.computeIfAbsent(eClass, ZenlevikType::new);
    }

    public EClass getDescriptor()
    {
        return descriptor;
    }
}
