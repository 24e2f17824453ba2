/*
 * Compiles a pattern string once and keeps the resulting java.util.regex.Pattern.
 */
package unnamed;

import java.util.regex.Pattern;

import kotlin.text.Regex;

/**
 * Kotlin's Regex under the name the code uses; {@code pattern} is the compiled java.util.regex
 * Pattern the code matches with.
 */
public final class RegexPattern {
    public final Pattern pattern;

    public RegexPattern(String pattern) {
        // An invalid pattern throws PatternSyntaxException here.
        this.pattern = new Regex(pattern).toPattern();
    }
}
