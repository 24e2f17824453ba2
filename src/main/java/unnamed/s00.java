package unnamed;

/**
 * A canvas.
 */
public abstract class s00 {
}
