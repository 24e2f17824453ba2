/*
 * A click listener bound to one DownloadGroupViewHolder that turns a click into the holder's
 * long-click handling.
 */
package unnamed;

import android.view.View;

/**
 * Click on a download group row (mode 0) or its art (mode 1); both hand the group's songs on like
 * a long click.
 */
public final class DownloadGroupClickListener implements View.OnClickListener {
    public final DownloadGroupViewHolder holder;
    public final int mode;

    public DownloadGroupClickListener(DownloadGroupViewHolder holder, int mode) {
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Runs the long-click handler whatever mode holds, so a click on the row and a click on
        // the art act the same.
        holder.handleGroupLongClick();
    }
}
