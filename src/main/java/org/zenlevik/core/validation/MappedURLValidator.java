package org.zenlevik.core.validation;

import org.apache.commons.lang.StringUtils;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;
import org.zenlevik.core.ZenlevikCorePlugin;

/**
 * The rules for the URL that a web action is mapped to.
 */
public final class MappedURLValidator
{
    private static final String URL_CHARACTERS = "/._-*"; //$NON-NLS-1$

    private MappedURLValidator()
    {
    }

    /**
     * ERROR for a blank URL or one holding a character other than letters, digits and / . _ - *.
     */
    public static IStatus validateURL(String url)
    {
        if (StringUtils.isBlank(url))
        {
            return new Status(IStatus.ERROR, ZenlevikCorePlugin.PLUGIN_ID, ValidationMessages.MappedURLValidator_blankUrl);
        }
        for (char character : url.toCharArray())
        {
            if (!Character.isLetterOrDigit(character) && URL_CHARACTERS.indexOf(character) < 0)
            {
                return new Status(IStatus.ERROR, ZenlevikCorePlugin.PLUGIN_ID,
                        NLS.bind(ValidationMessages.MappedURLValidator_invalidCharacter, url, character));
            }
        }
        return Status.OK_STATUS;
    }
}
