/*
 * Tests whether a string is blank: null, empty or made only of characters that trim removes.
 */
package unnamed;

import java.util.regex.Pattern;

public class StringUtils {

    private static final Pattern PATTERN = Pattern.compile("\\$\\{(.*?)\\}");


    public static boolean isBlank(final String value) {
        return value == null || value.trim().isEmpty();
    }
}
