/*
 * Subclasses override adjust to change deltas; this base returns its input, so 3.5 stays 3.5.
 */
package unnamed;

/**
 * Adjusts scroll deltas before they are applied; the default config passes them unchanged.
 */
public class ScrollConfig {
    public float adjust(float delta) {
        return delta;
    }
}
