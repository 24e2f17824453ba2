package unnamed;

/**
 * Closing helpers for statements and cursors.
 */
public final class CursorUtil {
    private CursorUtil() {}

    /** Closes the resource after a block; a failure to close is added to the block's own, if any. */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeError) {
            if (cause == null) {
                throw CursorUtil.<RuntimeException>rethrow(closeError);
            }
            cause.addSuppressed(closeError);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
