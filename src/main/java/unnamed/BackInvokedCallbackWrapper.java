package unnamed;

import android.window.OnBackInvokedCallback;

/**
 * The platform back callback of a window's content (kind 1): a back press ends its action mode.
 */
public final class BackInvokedCallbackWrapper implements OnBackInvokedCallback {
    public final int kind;
    public final ContentViewHolder holder;

    public BackInvokedCallbackWrapper(int kind, ContentViewHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onBackInvoked() {
        if (holder.actionModePopup != null) {
            holder.actionModePopup.dismiss();
        }
        if (holder.backCallbackUpdater != null) {
            holder.backCallbackUpdater.run();
        }
    }
}
