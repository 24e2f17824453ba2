/*
 * A single static flag, guarded by the class lock, lets only one check run at a time. begin and
 * onResponse must be paired, because a check that never reaches onResponse blocks every later one.
 */
package unnamed;

/**
 * Keeps the app's server checks one at a time: a check begins only when none is waiting for its
 * answer, and onResponse() ends it when the answer (or the lack of one) arrives.
 */
public final class ResponseHooks {
    private static boolean pending;

    private ResponseHooks() {}

    /** Begins a check; false when one is still waiting for its answer. */
    public static synchronized boolean begin() {
        if (pending) {
            return false;
        }
        // The test and the set happen under the same lock, so two threads calling begin at once
        // cannot both get true.
        pending = true;
        return true;
    }

    public static synchronized void onResponse() {
        pending = false;
    }
}
