/*
 * Pairs two packed lengths; DEFAULT has both at 0.
 */
package unnamed;

/**
 * Two packed lengths, such as a first-line and a rest-line indent.
 */
public final class ColorSpec {
    public static final ColorSpec DEFAULT = new ColorSpec(0L, 0L);

    public final long first;
    public final long second;

    public ColorSpec(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
