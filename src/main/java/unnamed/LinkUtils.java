package unnamed;

/**
 * Helpers for in-app asset links, such as an album by its id.
 */
public final class LinkUtils {
    private LinkUtils() {}

    /** A readable name of the link, "album ID" for example, used when its target has none. */
    public static String title(FilterEntry asset) {
        return asset.kind + " " + asset.value;
    }
}
