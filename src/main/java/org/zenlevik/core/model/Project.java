package org.zenlevik.core.model;

/**
 * The root of a model: it holds data types, operations and conversations.
 */
public class Project extends Core
{
}
