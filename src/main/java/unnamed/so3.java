/*
 * Holds a mutable progress listener reference e, which stays null until set.
 */
package unnamed;

/**
 * A downloader; e is its progress listener, null when nobody listens.
 */
public final class so3 {
    public ks0 e;
}
