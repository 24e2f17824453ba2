/*
 * One mutable float field, z, which defaults to 0.
 */
package unnamed;

/** The z value a node is placed at. */
public final class ScaleSpec {
    public float z;
}
