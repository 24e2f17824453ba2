/*
 * The two values that LayerElement's strategy field chooses between.
 */
package unnamed;

/**
 * When a graphics layer draws offscreen: DEFAULT only when needed, OFFSCREEN always.
 */
public enum LayerStrategy {
    DEFAULT,
    OFFSCREEN
}
