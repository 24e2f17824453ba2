/*
 * Immutable toggle state code; the constructor does not check that the value is in range.
 */
package unnamed;

/**
 * A toggleable item's state a: 0 off, 1 on, 2 indeterminate.
 */
public final class kl3 {
    public final int a;

    public kl3(int a) {
        this.a = a;
    }
}
