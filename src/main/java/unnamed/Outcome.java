/*
 * Adds a null-safe equality helper, and fail, which hands an error to the inherited onFailed
 * callback of the emoji metadata loader.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;

/**
 * The outcome callback of loading emoji metadata.
 */
public abstract class Outcome extends EmojiCompat.MetadataRepoLoaderCallback {
    /** Null-safe equality (Kotlin's Intrinsics.areEqual). */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public void fail(Throwable error) {
        onFailed(error);
    }
}
