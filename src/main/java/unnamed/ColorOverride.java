/*
 * Holds one packed colour to use for a subtree instead of the default content colour.
 */
package unnamed;

/**
 * A color set for a subtree in place of the default content color (16 means none).
 */
public final class ColorOverride {
    public final long color;

    public ColorOverride(long color) {
        this.color = color;
    }
}
