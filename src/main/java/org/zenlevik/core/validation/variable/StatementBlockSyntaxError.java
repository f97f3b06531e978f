package org.zenlevik.core.validation.variable;

import org.zenlevik.core.model.variable.ScriptProblemType;

/**
 * A Constraint that handles StatementBlock objects that contain syntax error problems.
 *
 */
public class StatementBlockSyntaxError extends StatementBlockValidationConstraint {

    /**
     * Reports only syntax errors. Other problem types are handled by sibling constraints.
     */
    protected ScriptProblemType getProblemTypeToTest() {
        return ScriptProblemType.SYNTAX_ERROR;
    }

}
