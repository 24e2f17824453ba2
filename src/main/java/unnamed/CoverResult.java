/*
 * Immutable pair of lists from the artist catalogue load: covers and artists.
 */
package unnamed;

import java.util.List;

/**
 * The artist catalogue's load: the artists as listed, and each one's own entry as fetched for its
 * cover.
 */
public final class CoverResult {
    public final List covers;
    public final List artists;

    public CoverResult(List covers, List artists) {
        this.covers = covers;
        this.artists = artists;
    }
}
