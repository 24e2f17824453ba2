/*
 * Not instantiable; holds only the log tag for player code.
 */
package unnamed;

/**
 * Shared player constants.
 */
public final class PlayerUtils {
    private PlayerUtils() {}

    public static final String TAG = "Player";
}
