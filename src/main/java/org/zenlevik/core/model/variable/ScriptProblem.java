/*
 * Exposes a statement-block problem's kind and message from its stored features.
 */
package org.zenlevik.core.model.variable;

import org.zenlevik.core.model.impl.ZenlevikElementImpl;

/**
 * A problem found in a statement block.
 */
public class ScriptProblem extends ZenlevikElementImpl
{
    public ScriptProblemType getProblemType()
    {
        String problemType = (String) get("problemType");
        // Null when unset; otherwise the stored name must match a ScriptProblemType constant, or
        // valueOf throws.
        return problemType == null ? null : ScriptProblemType.valueOf(problemType);
    }

    public String getMessage()
    {
        return (String) get("message");
    }
}
