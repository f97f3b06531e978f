package org.zenlevik.core.validation.variable;

import org.zenlevik.core.model.variable.ScriptProblemType;

/**
 * A Constraint that handles StatementBlock objects that contain zenlevik function error problems.
 *
 */
public class StatementBlockZenlevikFunctionError extends StatementBlockValidationConstraint {

    /**
     * Reports only Zenlevik function errors. Other problem types are left to sibling constraints.
     */
    protected ScriptProblemType getProblemTypeToTest() {
        return ScriptProblemType.ZENLEVIK_FUNCTION_ERROR;
    }

}
