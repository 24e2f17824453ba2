/*
 * A list view over a matcher's groups that reads each group live from the matcher.
 */
package unnamed;

import java.util.AbstractList;
import java.util.regex.Matcher;

/**
 * Kotlin's MatchResult.groupValues: the matcher's groups as a list, with "" for a group that took
 * no part in the match.
 */
public final class GroupValues extends AbstractList<String> {
    private final Matcher matcher;

    public GroupValues(Matcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public String get(int index) {
        String group = matcher.group(index);
        return group == null ? "" : group;
    }

    @Override
    public int size() {
        // The extra one is group 0, the whole match, so a pattern with two groups gives a size of
        // three.
        return matcher.groupCount() + 1;
    }
}
