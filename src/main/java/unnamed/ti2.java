/*
 * Immutable wrapper around one key response, set once at construction.
 */
package unnamed;

/**
 * The result of a key request.
 */
public final class ti2 {
    public final si2 response;

    public ti2(si2 response) {
        this.response = response;
    }
}
