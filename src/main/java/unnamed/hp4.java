package unnamed;

import android.os.CancellationSignal;

/**
 * Told when an operation was cancelled.
 */
public interface hp4 extends CancellationSignal.OnCancelListener {
}
