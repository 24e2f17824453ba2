/*
 * Singleton empty modifier; the private constructor leaves a as the only instance.
 */
package unnamed;

/**
 * The empty modifier.
 */
public final class xt2 extends au2 {
    public static final xt2 a = new xt2();

    private xt2() {
        super(null, null);
    }
}
