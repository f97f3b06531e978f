package org.zenlevik.core.validation.variable;

import org.zenlevik.core.model.variable.ScriptProblemType;

/**
 * A Constraint that handles StatementBlock objects that contain compilation error.
 *
 */
public class StatementBlockCompilationFailed extends StatementBlockValidationConstraint {

    /**
     * Reports only compilation failures. Other problem types are handled by sibling constraints.
     */
    protected ScriptProblemType getProblemTypeToTest() {
        return ScriptProblemType.COMPILATION_FAILED;
    }

}
