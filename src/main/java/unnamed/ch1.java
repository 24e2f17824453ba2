/*
 * b is a unique Object equal only to itself, so it works as an identity key.
 */
package unnamed;

/**
 * Semantics keys.
 */
public final class ch1 {
    public static final Object b = new Object();

    private ch1() {}
}
