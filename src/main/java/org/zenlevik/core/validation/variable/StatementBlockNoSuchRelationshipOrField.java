package org.zenlevik.core.validation.variable;

import org.zenlevik.core.model.variable.ScriptProblemType;

/**
 * A Constraint that handles StatementBlock objects that contain no such relationship or field problems.
 *
 */
public class StatementBlockNoSuchRelationshipOrField extends StatementBlockValidationConstraint {

    /**
     * Reports only missing relationship or field problems. Other problem types are left to sibling
     * constraints.
     */
    protected ScriptProblemType getProblemTypeToTest() {
        return ScriptProblemType.NO_SUCH_RELATIONSHIP_OR_FIELD;
    }

}
