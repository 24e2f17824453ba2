/*
 * Composition local whose default, used when nothing provides it, is a scheme built from
 * Color.BLACK.
 */
package unnamed;

/**
 * The colour scheme composition local.
 */
public final class v60 {
    public static final ll4 a = new ll4(new t60(Color.BLACK));

    private v60() {}
}
