package org.zenlevik.core.model.variable;

import java.util.List;

import org.zenlevik.core.model.impl.ZenlevikElementImpl;

/**
 * A script of a step, with the problems found in it.
 */
public class StatementBlock extends ZenlevikElementImpl
{
    @SuppressWarnings("unchecked")
    public List<ScriptProblem> getProblems()
    {
        return (List<ScriptProblem>) get("problems");
    }
}
