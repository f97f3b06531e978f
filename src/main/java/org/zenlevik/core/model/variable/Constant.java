package org.zenlevik.core.model.variable;

/**
 * A constant of a container.
 */
public class Constant extends VariableDeclaration
{
}
