package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter whose rows are BaseViewHolders.
 */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {
}
