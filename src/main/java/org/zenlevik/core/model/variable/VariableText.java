package org.zenlevik.core.model.variable;

import java.util.List;

import org.zenlevik.core.model.impl.ZenlevikElementImpl;

/**
 * A text that names variables as ${name}, with the paths of the variables it resolves.
 */
public class VariableText extends ZenlevikElementImpl
{
    public String getText()
    {
        return (String) get("text");
    }

    @SuppressWarnings("unchecked")
    public List<VariablePath> getVariablePaths()
    {
        return (List<VariablePath>) get("variablePaths");
    }
}
