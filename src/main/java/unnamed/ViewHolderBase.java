/*
 * adapter is fixed at construction, so each holder stays tied to that one adapter.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of a track list; the close button removes it from its adapter.
 */
public class ViewHolderBase extends RecyclerView.ViewHolder {
    public final LiveTracksAdapter adapter;

    public ViewHolderBase(View itemView, LiveTracksAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
    }

    /**
     * Returns RecyclerView.NO_POSITION (-1) while the row has no bound position, so check the
     * result before indexing.
     */
    public final int getBindingPosition() {
        return getBindingAdapterPosition();
    }
}
