/*
 * Holds one shared key for the host view local; the class itself cannot be created.
 */
package unnamed;

/**
 * Composition locals of the Android host: the view the composition is shown in.
 */
public final class AndroidLocals {
    public static final LocalKey localView = new LocalKey(null);

    private AndroidLocals() {}
}
