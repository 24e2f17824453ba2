/*
 * A callback that receives a clicked track packed in a Bundle.
 */
package unnamed;

import android.os.Bundle;

/**
 * Told of a click on a track; the bundle holds it as TRACK_OBJECT.
 */
public interface MediaClickListener {
    void onMediaClick(Bundle bundle);
}
