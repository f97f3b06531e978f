package org.zenlevik.common.util.date;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;

/**
 * Strict checks of dates and times written as text.
 */
public final class DateParser
{
    private DateParser()
    {
    }

    /**
     * Whether the value is a date in the pattern, yyyy-MM-dd where the pattern is null.
     */
    public static boolean isValidDate(String value, String pattern)
    {
        return isValid(value, pattern != null ? pattern : "yyyy-MM-dd"); //$NON-NLS-1$
    }

    /**
     * Whether the value is a time in the pattern, HH:mm:ss where the pattern is null.
     */
    public static boolean isValidTime(String value, String pattern)
    {
        return isValid(value, pattern != null ? pattern : "HH:mm:ss"); //$NON-NLS-1$
    }

    /**
     * Whether the value is a date and time in the pattern, yyyy-MM-dd HH:mm:ss where the pattern is
     * null.
     */
    public static boolean isValidDateTime(String value, String pattern)
    {
        return isValid(value, pattern != null ? pattern : "yyyy-MM-dd HH:mm:ss"); //$NON-NLS-1$
    }

    /**
     * A strict parse that must take the whole value.
     */
    private static boolean isValid(String value, String pattern)
    {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        return format.parse(value, position) != null && position.getIndex() == value.length();
    }
}
