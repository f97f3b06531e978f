package org.zenlevik.core.model.registry;

import org.eclipse.emf.ecore.EClass;
import org.zenlevik.core.model.ZenlevikPackage;

/**
 * The types that code asks for by name.
 */
public final class CommonZenlevikTypes
{
    public static final ZenlevikType ACTION = ZenlevikType.get((EClass) ZenlevikPackage.eINSTANCE.getEClassifier("Action"));

    private CommonZenlevikTypes()
    {
    }
}
