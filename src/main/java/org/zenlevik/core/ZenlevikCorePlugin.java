package org.zenlevik.core;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The plug-in: its id, and the log that its code writes errors to.
 */
public final class ZenlevikCorePlugin
{
    public static final String PLUGIN_ID = "org.zenlevik.core"; //$NON-NLS-1$

    private static final ZenlevikCorePlugin PLUGIN = new ZenlevikCorePlugin();

    private final Logger logger = Logger.getLogger(PLUGIN_ID);

    private ZenlevikCorePlugin()
    {
    }

    public static ZenlevikCorePlugin getPlugin()
    {
        return PLUGIN;
    }

    public void logError(String message, Throwable exception)
    {
        logger.log(Level.SEVERE, message, exception);
    }
}
