package org.zenlevik.core.util;

import java.util.HashMap;

/**
 * A map that gives a default value for a key it does not hold.
 */
public class DefaultValueMap<K, V> extends HashMap<K, V>
{
    private static final long serialVersionUID = 1L;

    private final V defaultValue;

    public DefaultValueMap(V defaultValue)
    {
        this.defaultValue = defaultValue;
    }

    @Override
    public V get(Object key)
    {
        return containsKey(key) ? super.get(key) : defaultValue;
    }
}
