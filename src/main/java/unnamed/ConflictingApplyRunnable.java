/*
 * Runnable that applies a snapshot and then always fails. If apply throws, that throwable leaves
 * run. If apply returns, a SnapshotApplyConflictException leaves run instead. Either way the
 * throwable is rethrown as it is, without being wrapped.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotApplyConflictException;

public final class ConflictingApplyRunnable extends RoomHelper {
    public final SnapshotHandle snapshot;

    public ConflictingApplyRunnable(SnapshotHandle snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public final void run() {
        try {
            this.snapshot.apply();
            throw new SnapshotApplyConflictException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
