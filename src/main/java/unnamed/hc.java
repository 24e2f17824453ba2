/*
 * Holds the two shared Android composition locals, both created with a null default.
 */
package unnamed;

/**
 * The Android composition locals: a the current Configuration, b the current Context.
 */
public final class hc {
    public static final ma0 a = new ma0(null);
    public static final ll4 b = new ll4(null);

    private hc() {
    }
}
