/*
 * Mutable fields that a ClippingSettings copies.
 */
package unnamed;

/**
 * Mutable clipping of a media item; the defaults play it whole.
 */
public final class ClippingBuilder {
    /**
     * Defaults to 0, the start of the item. The flags default to false.
     */
    public long startPositionUs;
    /** Long.MIN_VALUE plays to the end of the source. */
    public long endPositionUs = Long.MIN_VALUE;
    public boolean relativeToLiveWindow;
    public boolean relativeToDefaultPosition;
    public boolean startsAtKeyFrame;
}
