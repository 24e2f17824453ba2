/*
 * The private constructor keeps a as the only instance.
 */
package unnamed;

/**
 * The input mode manager's companion; a is its single instance.
 */
public final class zw {
    public static final zw a = new zw();

    private zw() {
    }
}
