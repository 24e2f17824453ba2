/*
 * Holds shared size constants as l14 values made by m14.a from 4 to 48, plus a single qt0 of 0
 * exposed as zero.
 */
package unnamed;

public abstract class Dimens {
    public static final l14 large48 = m14.a(48.0f);
    public static final l14 medium28 = m14.a(28.0f);
    public static final l14 medium32 = m14.a(32.0f);
    public static final l14 small4 = m14.a(4.0f);
    public static final l14 small16 = m14.a(16.0f);
    public static final l14 small20 = m14.a(20.0f);
    public static final l14 small12 = m14.a(12.0f);
    public static final l14 small8 = m14.a(8.0f);
    /**
     * Assigned in the static block, which runs after the l14 fields above have been set.
     */
    public static final qt0 zero;

    static {
        new qt0(48.0f);
        new qt0(28.0f);
        new qt0(32.0f);
        new qt0(4.0f);
        new qt0(16.0f);
        new qt0(20.0f);
        new qt0(12.0f);
        zero = new qt0(0.0f);
        new qt0(8.0f);
    }
}
