/*
 * All lookups of a batch share one results list, one counter and one generation. Each answer adds
 * its songs and counts down, and only the caller that reaches zero queues the download.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Collects the songs found for one of several parallel lookups; when the last lookup reports, the
 * whole batch is queued for download if its sync generation is still current.
 */
public final class AsyncCompletion implements Consumer<Object> {
    public final ArrayList results;
    /**
     * A one-element array used as a counter shared by every lookup of the batch; it must start at
     * the number of lookups.
     */
    public final int[] remaining;
    public final Context context;
    public final int generation;

    public AsyncCompletion(ArrayList results, int[] remaining, Context context, int generation) {
        this.results = results;
        this.remaining = remaining;
        this.context = context;
        this.generation = generation;
    }

    @Override
    public void accept(Object songs) {
        boolean last;
        // Adding and counting down happen under one lock. Exactly one caller therefore sees zero,
        // and that caller sees every list added before it.
        synchronized (results) {
            // An answer that is not a list, null included, adds nothing but still counts. For
            // example, with remaining at {2}, the first call leaves 1, and the second reaches 0
            // and queues.
            if (songs instanceof List) {
                results.addAll((List) songs);
            }
            last = --remaining[0] == 0;
        }
        if (last) {
            // Called outside the lock; once the count is zero, results no longer changes.
            SharedUiUtils.queueSyncedDownloads(context, results, generation);
        }
    }
}
