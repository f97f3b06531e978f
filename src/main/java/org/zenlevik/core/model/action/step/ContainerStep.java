package org.zenlevik.core.model.action.step;

/**
 * A step that holds steps of its own, starting at its start step.
 */
public class ContainerStep extends Step
{
    public Step getStartStep()
    {
        return (Step) get("startStep");
    }
}
