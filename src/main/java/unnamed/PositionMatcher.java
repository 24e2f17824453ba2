/*
 * A static helper only; it compares mediaId with Objects.equals, so two null ids count as the same
 * item and eventTime is ignored.
 */
package unnamed;

import java.util.Objects;

/**
 * Tells whether two position updates are about the same item.
 */
public final class PositionMatcher {
    private PositionMatcher() {}

    public static boolean isSameItem(PositionInfo first, PositionInfo second) {
        return Objects.equals(first.mediaId, second.mediaId);
    }
}
