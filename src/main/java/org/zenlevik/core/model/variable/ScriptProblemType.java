package org.zenlevik.core.model.variable;

/**
 * The kinds of problem a statement block can have.
 */
public enum ScriptProblemType
{
    COMPILATION_FAILED, NO_SUCH_DECLARATION, NO_SUCH_RELATIONSHIP_OR_FIELD, SYNTAX_ERROR, UNEXPECTED_PATH_SEGMENT,
    ZENLEVIK_FUNCTION_ERROR
}
