/*
 * Wraps a session command's result code and writes it into a Bundle.
 */
package unnamed;

import android.os.Bundle;

/**
 * The result of a session command: 0 success, 1 cancelled, -1 failed, other negatives errors.
 */
public final class CommandResult {
    /**
     * Integer.toString(0, 36) is "0".
     */
    public static final String KEY_RESULT_CODE = Integer.toString(0, 36);

    public final int resultCode;

    public CommandResult(int resultCode) {
        this.resultCode = resultCode;
    }

    /** The result as a Bundle, to be sent to the session: the code under KEY_RESULT_CODE. */
    public Bundle b() {
        // Builds a new Bundle on each call, holding only the code.
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_RESULT_CODE, resultCode);
        return bundle;
    }
}
