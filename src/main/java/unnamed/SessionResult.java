/*
 * Immutable result; its completion time is stamped when it is constructed.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

/**
 * The outcome of a session command: a result code (0 success, negative errors), extras and when
 * it completed.
 */
public final class SessionResult {
    public final int resultCode;
    public final Bundle extras;
    public final long completionTimeMs;

    public SessionResult(int resultCode) {
        // Without extras, Bundle.EMPTY is used, so this constructor never leaves extras null.
        this(resultCode, Bundle.EMPTY);
    }

    public SessionResult(int resultCode, Bundle extras) {
        this.resultCode = resultCode;
        this.extras = extras;
        // Stamped from the boot clock, so it compares with other elapsedRealtime values, not with
        // wall time.
        this.completionTimeMs = SystemClock.elapsedRealtime();
    }

    public static SessionResult error(int resultCode) {
        return new SessionResult(resultCode);
    }
}
