package org.zenlevik.core.model.service;

import org.zenlevik.core.model.Container;

/**
 * An operation of a service, carried out by its action.
 */
public class Operation extends Container
{
}
