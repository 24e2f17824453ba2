/*
 * Keeps a Matcher together with its input string; both are fixed at construction.
 */
package unnamed;

import java.util.regex.Matcher;

/**
 * A match of a regular expression in the input.
 */
public final class pc2 {
    public final Matcher matcher;
    public final String input;

    public pc2(Matcher matcher, String input) {
        this.matcher = matcher;
        this.input = input;
    }
}
