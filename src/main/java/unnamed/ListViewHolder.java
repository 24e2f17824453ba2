package unnamed;

import android.view.View;

/**
 * Row holder of the list screens.
 */
public class ListViewHolder extends BaseViewHolder {
    public ListViewHolder(View itemView) {
        super(itemView);
    }
}
