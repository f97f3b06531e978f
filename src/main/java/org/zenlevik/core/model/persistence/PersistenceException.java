package org.zenlevik.core.model.persistence;

/**
 * Thrown where a part of a model cannot be loaded.
 */
public class PersistenceException extends Exception
{
    private static final long serialVersionUID = 1L;
}
