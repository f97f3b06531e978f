package org.zenlevik.core.model.web;

import org.zenlevik.core.model.Container;

/**
 * A web conversation: its actions, action mappings and views.
 */
public class Conversation extends Container
{
}
