package unnamed;

import androidx.recyclerview.widget.BatchingListUpdateCallback;

/**
 * Merges consecutive list updates of the same kind before passing them on.
 */
public final class BatchingUpdateCallback extends BatchingListUpdateCallback {
    public BatchingUpdateCallback(DiffCallback callback) {
        super(callback);
    }
}
