/*
 * An empty metadata holder whose private constructor makes EMPTY its only instance.
 */
package unnamed;

/**
 * Descriptive metadata of a media item; the code only uses EMPTY, which has none.
 */
public final class MediaDetails {
    public static final MediaDetails EMPTY = new MediaDetails();

    private MediaDetails() {}
}
