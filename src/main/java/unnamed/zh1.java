/*
 * Holds a layer's alpha, which starts at 1 for full opacity.
 */
package unnamed;

/**
 * A drawing layer a node may be placed into; its alpha applies to everything drawn in it.
 */
public final class zh1 {
    public float alpha = 1f;
}
