/*
 * A RecyclerView row holder that keeps its TrackAdapter and exposes the row's position within that
 * adapter.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Track row of a track list.
 */
public class TrackHolder extends RecyclerView.ViewHolder {
    public final TrackAdapter adapter;

    public TrackHolder(View itemView, TrackAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
    }

    public final int getBindingPosition() {
        // This returns RecyclerView.NO_POSITION while the row isn't bound or while an adapter
        // update is pending.
        return getBindingAdapterPosition();
    }
}
