/*
 * Shows the current item's title in one TextView. updateDescription sets the text and refresh sets
 * the visibility from the same description field, so after description changes both must be
 * called.
 */
package unnamed;

import android.support.v4.media.MediaDescriptionCompat;
import android.view.View;
import android.widget.TextView;

/**
 * A compact view of a controller's current item: its title, hidden when there is none.
 */
public final class ControllerStateView {
    public final TextView titleView;
    public MediaDescriptionCompat description;

    public ControllerStateView(TextView titleView) {
        this.titleView = titleView;
    }

    public void updateDescription() {
        titleView.setText(description != null ? description.getTitle() : null);
    }

    public void refresh() {
        titleView.setVisibility(description != null ? View.VISIBLE : View.GONE);
    }
}
