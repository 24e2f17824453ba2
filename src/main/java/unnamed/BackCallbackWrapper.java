package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import androidx.activity.BackEventCompat;

/**
 * The API 34 back callback created by {@code delegate}: passes every stage of the back gesture on
 * to the handler.
 */
public final class BackCallbackWrapper implements OnBackAnimationCallback {
    public final CompatCallback handler;

    public BackCallbackWrapper(OnBackInvokedCallbackCompatImpl delegate, CompatCallback handler) {
        this.handler = handler;
    }

    @Override
    public void onBackStarted(BackEvent event) {
        handler.startBackProgress(new BackEventCompat(event));
    }

    @Override
    public void onBackProgressed(BackEvent event) {
        handler.updateBackProgress(new BackEventCompat(event));
    }

    @Override
    public void onBackInvoked() {
        handler.handleBackInvoked();
    }

    @Override
    public void onBackCancelled() {
        handler.cancelBackProgress();
    }
}
