/*
 * Immutable three-int config with the Bundle key for each field.
 */
package unnamed;

/**
 * Three ints stored in a Bundle under their own keys.
 */
public final class IntTripleConfig {
    /**
     * Integer.toString in base 36 turns 0, 1 and 2 into the short keys "0", "1" and "2".
     */
    public static final String KEY_FIRST = Integer.toString(0, 36);
    public static final String KEY_SECOND = Integer.toString(1, 36);
    public static final String KEY_THIRD = Integer.toString(2, 36);
    public final int first;
    public final int second;
    public final int third;

    public IntTripleConfig(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
