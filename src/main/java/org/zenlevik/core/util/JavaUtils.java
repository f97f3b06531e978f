package org.zenlevik.core.util;

/**
 * Turns text into Java names.
 */
public final class JavaUtils
{
    private JavaUtils()
    {
    }

    /**
     * Each character that can't stand in a Java identifier becomes an underscore, and an underscore
     * goes before a first character that can't start one; null stays null.
     */
    public static String toJavaIdentifier(String text)
    {
        if (text == null || text.isEmpty())
        {
            return text;
        }
        StringBuilder identifier = new StringBuilder();
        if (!Character.isJavaIdentifierStart(text.charAt(0)))
        {
            identifier.append('_');
        }
        for (char character : text.toCharArray())
        {
            identifier.append(Character.isJavaIdentifierPart(character) ? character : '_');
        }
        return identifier.toString();
    }
}
