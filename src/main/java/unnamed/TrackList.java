/*
 * Holds the current item's track groups as an untyped list, stored as given.
 */
package unnamed;

import java.util.List;

/**
 * The tracks of the current item.
 */
public final class TrackList {
    public final List groups;

    public TrackList(List groups) {
        this.groups = groups;
    }
}
