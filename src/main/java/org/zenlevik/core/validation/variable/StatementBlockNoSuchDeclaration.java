package org.zenlevik.core.validation.variable;

import org.zenlevik.core.model.variable.ScriptProblemType;

/**
 * A Constraint that handles StatementBlock objects that contain no such declaration problems.
 *
 */
public class StatementBlockNoSuchDeclaration extends StatementBlockValidationConstraint {

    /**
     * Reports only missing-declaration problems. Other problem types are left to sibling
     * constraints.
     */
    protected ScriptProblemType getProblemTypeToTest() {
        return ScriptProblemType.NO_SUCH_DECLARATION;
    }

}
