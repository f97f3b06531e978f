package org.zenlevik.core.model.context;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds the variables that a text names as ${name}.
 */
public final class VariableParser
{
    private static final Pattern VARIABLE = Pattern.compile("\\$\\{([^}]*)\\}");

    private VariableParser()
    {
    }

    /**
     * The names in the text in order, each once when unique is set; none for a null text.
     */
    public static List<String> parseVariableNames(String text, boolean unique)
    {
        List<String> names = new ArrayList<String>();
        if (text != null)
        {
            Matcher matcher = VARIABLE.matcher(text);
            while (matcher.find())
            {
                if (!unique || !names.contains(matcher.group(1)))
                {
                    names.add(matcher.group(1));
                }
            }
        }
        return names;
    }
}
