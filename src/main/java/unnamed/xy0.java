/*
 * Holds shared constants: four named property setters and two start alignments.
 */
package unnamed;

/**
 * The node property setters (H modifier, I locals, J measure policy, K key hash) and the start
 * alignments (q for boxes, z for columns).
 */
public final class xy0 {
    public static final v80 H = new v80("modifier");
    public static final v80 I = new v80("locals");
    public static final v80 J = new v80("measurePolicy");
    public static final v80 K = new v80("compositeKeyHash");
    /**
     * Bias -1 makes yt.align return 0, so the content sits at the start edge.
     */
    public static final yt q = new yt(-1.0F);
    public static final yt z = new yt(-1.0F);

    private xy0() {}
}
