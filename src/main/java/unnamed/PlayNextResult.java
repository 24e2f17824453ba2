/*
 * Carries one status code, fixed when the result is built.
 */
package unnamed;

/**
 * The result of a "play next" insert; code 0 means accepted.
 */
public final class PlayNextResult {
    public final int code;

    public PlayNextResult(int code) {
        this.code = code;
    }
}
