package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's row holder; both position getters give the row's position in its adapter, or -1 once
 * the row is no longer bound.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public final int getBindingPosition() {
        return getBindingAdapterPosition();
    }

    public final int getItemPosition() {
        return getBindingAdapterPosition();
    }
}
