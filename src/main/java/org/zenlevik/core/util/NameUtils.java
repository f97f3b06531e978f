package org.zenlevik.core.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.Properties;

/**
 * Tells whether a name is reserved, from the comma-separated lists of reservedNames.properties.
 */
public final class NameUtils
{
    private static final Properties RESERVED_NAMES = new Properties();

    static
    {
        try (InputStream in = NameUtils.class.getResourceAsStream("reservedNames.properties")) //$NON-NLS-1$
        {
            RESERVED_NAMES.load(in);
        }
        catch (IOException ex)
        {
            throw new UncheckedIOException(ex);
        }
    }

    private NameUtils()
    {
    }

    /**
     * Whether the name is exactly one of the names listed under the key.
     */
    public static boolean isReserved(String key, String name)
    {
        return Arrays.asList(RESERVED_NAMES.getProperty(key).split(",")).contains(name); //$NON-NLS-1$
    }
}
