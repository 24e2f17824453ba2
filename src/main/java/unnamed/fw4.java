package unnamed;

import androidx.media3.extractor.TrackOutput;

/**
 * Output of one track: media3's TrackOutput, so caption readers can write samples to it.
 */
public interface fw4 extends TrackOutput {
}
