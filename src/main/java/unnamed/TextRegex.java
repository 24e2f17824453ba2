/*
 * Compiles the pattern once, with java.util.regex flags; a malformed pattern throws
 * PatternSyntaxException from the constructor.
 */
package unnamed;

import java.util.regex.Pattern;

/**
 * A compiled regular expression.
 */
public final class TextRegex {
    public final Pattern nativePattern;

    public TextRegex(String pattern, int flags) {
        this.nativePattern = Pattern.compile(pattern, flags);
    }
}
