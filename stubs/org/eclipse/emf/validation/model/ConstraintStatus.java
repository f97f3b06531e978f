// Stand-in for EMF Validation's ConstraintStatus: only the members this plug-in calls.
package org.eclipse.emf.validation.model;

import java.util.Collection;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.validation.IValidationContext;
import org.eclipse.emf.validation.service.ValidationRunner;
import org.eclipse.osgi.util.NLS;

/**
 * The result of a constraint on a target, with the severity and code of the constraint that made
 * it; a multi-status holds the results of one evaluation that found several problems.
 */
public class ConstraintStatus extends Status
{
    private final EObject target;

    private final IStatus[] children;

    private ConstraintStatus(IValidationContext ctx, int severity, String message, EObject target,
            IStatus[] children)
    {
        super(severity, constraint(ctx).pluginId, constraint(ctx).code, message, null);
        this.target = target;
        this.children = children;
    }

    private static ValidationRunner.Constraint constraint(IValidationContext ctx)
    {
        return ((ValidationRunner.Context) ctx).constraint;
    }

    public EObject getTarget()
    {
        return target;
    }

    @Override
    public boolean isMultiStatus()
    {
        return children != null;
    }

    @Override
    public IStatus[] getChildren()
    {
        return children != null ? children : super.getChildren();
    }

    /**
     * A failure of the context's constraint on the target; the result locus is not kept.
     */
    public static ConstraintStatus createStatus(IValidationContext ctx, EObject target,
            Collection<? extends EObject> resultLocus, String messagePattern, Object... messageArguments)
    {
        return new ConstraintStatus(ctx, constraint(ctx).severity,
                NLS.bind(messagePattern, messageArguments), target, null);
    }

    public static ConstraintStatus createMultiStatus(IValidationContext ctx, Collection<? extends IStatus> statuses)
    {
        return createMultiStatus(ctx, null, null, statuses);
    }

    /**
     * Several results in one, as severe as the worst of them, with a message of its own where a
     * pattern is given.
     */
    public static ConstraintStatus createMultiStatus(IValidationContext ctx, String messagePattern,
            Object[] messageArguments, Collection<? extends IStatus> statuses)
    {
        int severity = OK;
        for (IStatus status : statuses)
        {
            severity = Math.max(severity, status.getSeverity());
        }
        String message = messagePattern == null ? "" : NLS.bind(messagePattern, messageArguments);
        return new ConstraintStatus(ctx, severity, message, ctx.getTarget(), statuses.toArray(new IStatus[0]));
    }
}
