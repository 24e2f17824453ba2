/*
 * Immutable session command: a predefined command uses its code, and a custom command uses code 0
 * with an action name and extras.
 */
package unnamed;

import android.os.Bundle;

/**
 * A session command: a predefined code, or 0 and a custom action.
 */
public final class i94 {
    public final int commandCode;
    public final String customAction;
    public final Bundle extras;

    public i94(int commandCode, String customAction, Bundle extras) {
        this.commandCode = commandCode;
        this.customAction = customAction;
        this.extras = extras;
    }
}
