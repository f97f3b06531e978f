package org.zenlevik.core.model.action;

import org.zenlevik.core.model.Container;
import org.zenlevik.core.model.Core;
import org.zenlevik.core.model.action.step.Step;
import org.zenlevik.core.model.persistence.PersistenceException;
import org.zenlevik.core.model.service.Operation;

/**
 * A flow of steps, held by an operation or a conversation.
 */
public class Action extends Core
{
    public Container getIndexedParent() throws PersistenceException
    {
        return (Container) getIndexedParentCore();
    }

    /**
     * The operation that holds this action; an action held by anything else throws.
     */
    public Operation getOperation()
    {
        return (Operation) eContainer();
    }

    public Step getStartStep()
    {
        return (Step) get("startStep");
    }
}
