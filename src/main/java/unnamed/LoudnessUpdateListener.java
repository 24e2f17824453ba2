/*
 * Listens for loudness codec updates and returns the given parameter bundle unchanged.
 */
package unnamed;

import android.media.LoudnessCodecController.OnLoudnessCodecUpdateListener;
import android.media.MediaCodec;
import android.os.Bundle;

public final class LoudnessUpdateListener
implements OnLoudnessCodecUpdateListener {
    public final CodecOwner owner;

    public LoudnessUpdateListener(CodecOwner codecOwner) {
        this.owner = codecOwner;
    }

    public final Bundle onLoudnessCodecUpdate(MediaCodec mediaCodec, Bundle bundle) {
        // The cast throws ClassCastException unless owner.log is a FragmentLog. getClass() throws
        // NullPointerException if it is null.
        FragmentLog fragmentLog = (FragmentLog)this.owner.log;
        fragmentLog.getClass();
        return bundle;
    }
}
