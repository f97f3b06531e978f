package org.zenlevik.core.model;

import java.util.List;

import org.zenlevik.core.model.variable.Constant;
import org.zenlevik.core.model.variable.VariableDeclaration;

/**
 * An element that holds actions together with the variables and constants they share.
 */
public class Container extends Core
{
    @SuppressWarnings("unchecked")
    public List<VariableDeclaration> getVariables()
    {
        return (List<VariableDeclaration>) get("variables");
    }

    @SuppressWarnings("unchecked")
    public List<Constant> getConstants()
    {
        return (List<Constant>) get("constants");
    }
}
