package org.zenlevik.core.model.data;

import java.util.List;

import org.zenlevik.core.model.Core;
import org.zenlevik.core.model.persistence.PersistenceException;

/**
 * A type of the model's data, with its fields and relationships, and stored where it has a data
 * store.
 */
public class DataType extends Core
{
    @SuppressWarnings("unchecked")
    public List<Field> getFields()
    {
        return (List<Field>) get("fields");
    }

    @SuppressWarnings("unchecked")
    public List<Relationship> getRelationships()
    {
        return (List<Relationship>) get("relationships");
    }

    public boolean getHasDataStore() throws PersistenceException
    {
        return (Boolean) get("hasDataStore");
    }
}
