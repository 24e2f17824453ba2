package unnamed;

/**
 * The check of ItemFilter kind 10, which nothing builds yet: a value is valid when there is one.
 */
public final class MediaItemHelper {
    public static boolean isValid(Object value) {
        return value != null;
    }
}
