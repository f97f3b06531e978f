package org.zenlevik.core.validation.variable;

import org.zenlevik.core.model.variable.ScriptProblemType;

/**
 * A Constraint that handles StatementBlock objects that contain unexpected path segment problems.
 *
 */
public class StatementBlockUnexpectedPathSegment extends StatementBlockValidationConstraint {

    /**
     * Reports only unexpected path segment problems. Other problem types are left to sibling
     * constraints.
     */
    protected ScriptProblemType getProblemTypeToTest() {
        return ScriptProblemType.UNEXPECTED_PATH_SEGMENT;
    }

}
