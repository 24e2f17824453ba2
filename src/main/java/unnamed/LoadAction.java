/*
 * Immutable record of a loader's response to a load error; the constructor stores the three values
 * exactly as passed, with no checks, so any type value is accepted.
 */
package unnamed;

/**
 * What a loader does after a load error: the action type, the retry delay in milliseconds
 * (C.TIME_UNSET when none) and whether the error count starts over.
 */
public final class LoadAction {
    public final int type;
    public final long retryDelayMs;
    public final boolean resetErrorCount;

    public LoadAction(int type, long retryDelayMs, boolean resetErrorCount) {
        this.type = type;
        this.retryDelayMs = retryDelayMs;
        this.resetErrorCount = resetErrorCount;
    }
}
