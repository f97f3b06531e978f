package org.zenlevik.core.model.action.step;

import org.zenlevik.core.model.impl.ZenlevikElementImpl;

/**
 * One step of an action; it holds statement blocks and texts.
 */
public class Step extends ZenlevikElementImpl
{
}
