/*
 * A mutable holder whose public outputs array stays null until someone assigns it.
 */
package unnamed;

import androidx.media3.extractor.TrackOutput;

/**
 * The caption outputs that a sample's SEI messages are dispatched to.
 */
public final class SeekTarget {
    public TrackOutput[] outputs;
}
