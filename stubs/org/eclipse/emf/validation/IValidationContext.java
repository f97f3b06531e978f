// Stand-in for EMF Validation's IValidationContext: only the members this plug-in calls.
package org.eclipse.emf.validation;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;

/**
 * What a constraint is told about one evaluation: the target, the event, and how to make statuses.
 */
public interface IValidationContext
{
    EObject getTarget();

    EMFEventType getEventType();

    IStatus createSuccessStatus();

    /**
     * A failure on the target with the constraint's severity and code, its message pattern bound to
     * the arguments.
     */
    IStatus createFailureStatus(Object... messageArgs);
}
