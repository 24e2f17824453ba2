/*
 * A utility class with only static members; the private constructor blocks instances.
 */
package unnamed;

/**
 * Media session action names.
 */
public final class Actions {
    private Actions() {}

    /**
     * Whether action is a custom action rather than one of the standard player commands: custom
     * actions are any non-empty action that is not in the androidx.media3 command namespace.
     */
    public static boolean isCustom(String action) {
        // Null and empty strings both count as not custom. startsWith is case-sensitive, so only
        // the exact lowercase prefix marks a standard command.
        return action != null && !action.isEmpty() && !action.startsWith("androidx.media3.session.command.");
    }
}
