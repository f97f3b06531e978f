// Stand-in for EMF Validation's AbstractModelConstraint: only the member this plug-in calls.
package org.eclipse.emf.validation;

import org.eclipse.core.runtime.IStatus;

/**
 * The base of a constraint written in Java: the host calls {@link #validate} on each target.
 */
public abstract class AbstractModelConstraint
{
    /**
     * Validates the context's target and returns a success or failure status made by the context.
     */
    public abstract IStatus validate(IValidationContext ctx);
}
