/*
 * Holds the modifier node that a track delegates to, set once when constructed.
 */
package unnamed;

/**
 * A track shown by a content node; {@code node} is the modifier node attached as its delegate.
 */
public class TrackSource {
    public final ModifierAdapter node;

    public TrackSource(ModifierAdapter node) {
        this.node = node;
    }
}
