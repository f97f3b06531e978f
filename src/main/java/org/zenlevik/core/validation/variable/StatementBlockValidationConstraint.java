package org.zenlevik.core.validation.variable;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.validation.IValidationContext;
import org.zenlevik.core.model.Project;
import org.zenlevik.core.model.action.step.Step;
import org.zenlevik.core.model.variable.ScriptProblem;
import org.zenlevik.core.model.variable.ScriptProblemType;
import org.zenlevik.core.model.variable.StatementBlock;
import org.zenlevik.core.validation.BaseValidationConstraint;

/**
 * A Constraint that handles StatementBlock objects.
 * 
 */
public abstract class StatementBlockValidationConstraint extends BaseValidationConstraint {

    /**
     * Each subclass names one problem type. Problems of any other type on the block are ignored by
     * that subclass.
     */
    protected abstract ScriptProblemType getProblemTypeToTest();

    @Override
    protected boolean shouldRunInLiveMode() {
        // Also evaluated during live validation, not only in batch validation.
        return true;
    }

    /**
     * Performs validation of the given StatementBlock.
     *
     * @param object the object to validate
     * @param context the object that holds the context data for
     *         the constraint evaluation
     * @return a {@link org.eclipse.core.runtime.Status Status} object describing
     *        the results of the validation operation.
     */
    @Override
    protected IStatus doValidation(EObject object, IValidationContext context) {
        // One failure is collected per matching problem. A null problem list yields no failures.
        List<IStatus> statuses = new ArrayList<IStatus>();
        StatementBlock statementBlock = (StatementBlock) object;
        if (statementBlock.getProblems() != null) {
            for (ScriptProblem problem : statementBlock.getProblems()) {
                if (problem.getProblemType() == this.getProblemTypeToTest()) {
                    // find step container
                    Step st = null;
                    EObject cont = statementBlock.eContainer();
                    // Walks up the containers to the nearest Step, stopping at a Project or at the
                    // root. A block outside any step names no step.
                    while (cont != null && !Project.class.isAssignableFrom(cont.getClass())) {
                        if (Step.class.isAssignableFrom(cont.getClass())) {
                            st = (Step) cont;
                            break;
                        }
                        cont = cont.eContainer();
                    }

                    String stepNamePath = st == null ? "" : st.getDisplayString();

                    // Failure arguments are the step's display string, then the problem message.
                    statuses.add(context.createFailureStatus(new Object[] { stepNamePath, problem
                            .getMessage() }));
                }
            }
        }
        // All collected statuses are combined here, with the message used when a block has several
        // errors.
        return processValidationStatuses(context, statuses,
                Messages.StatementBlockValidationConstraint_multiErrorContainerMessage);
    }
}
