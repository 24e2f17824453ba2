/*
 * Wraps an input connection so that rich content committed by an input method goes first to a
 * callback. The wrapped connection only receives the commit when the callback returns false.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

/** @noinspection NullableProblems*/
public final class ContentCommitConnection extends InputConnectionWrapper {
    public ContentCommitConnection(InputConnection base, ContentCommitCallback callback) {
        // Passing false makes the wrapper non-mutable, so the wrapped connection cannot be swapped
        // for another later.
        super(base, false);
        this.callback = callback;
    }

    public final ContentCommitCallback callback;

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        ContentInfoHolder contentInfo = null;
        // InputContentInfo can only be adapted from API 25 on, so on older devices, or when no
        // info is given, the callback receives null.
        if (inputContentInfo != null && (Build.VERSION.SDK_INT >= 25)) {
            contentInfo = new ContentInfoHolder(7, new ContentInfoAdapter(inputContentInfo));
        }

        return this.callback.onCommitContent(contentInfo, flags, opts)
                || super.commitContent(inputContentInfo, flags, opts);
    }
}
