/*
 * Wraps a successful Matcher and exposes its group texts as a list.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

/**
 * Kotlin's MatchResult for a Matcher that has just matched the input.
 */
public final class RegexMatch {
    private final Matcher matcher;

    public RegexMatch(Matcher matcher, String input) {
        // input is not stored; the group texts come from the matcher's last match.
        this.matcher = matcher;
    }

    /** The groups' texts, index 0 being the whole match; a group that took no part gives "". */
    public List groupValues() {
        return new GroupValues(matcher);
    }
}
