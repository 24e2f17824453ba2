/*
 * Both callbacks follow the same pattern, so success and failure alike end with the thread pool
 * shut down.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Passes a metadata load's result on to an outcome, then shuts down the executor the load ran on.
 */
public final class LoadCallbackBridge extends EmojiCompat.MetadataRepoLoaderCallback {
    public final Outcome outcome;
    public final ThreadPoolExecutor executor;

    public LoadCallbackBridge(Outcome outcome, ThreadPoolExecutor executor) {
        this.outcome = outcome;
        this.executor = executor;
    }

    @Override
    public void onLoaded(MetadataRepo repo) {
        try {
            outcome.onLoaded(repo);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable error) {
        try {
            outcome.onFailed(error);
        } finally {
            // The failure path shuts down the same way.
            executor.shutdown();
        }
    }
}
