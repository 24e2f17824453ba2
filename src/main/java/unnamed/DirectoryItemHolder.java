/*
 * Holder of one directory row; the constructor installs the long-click handler once per view, so
 * rebinding the row does not replace it.
 */
package unnamed;

import android.view.View;

/**
 * Row of a music directory; adapter holds the directory's children.
 */
public final class DirectoryItemHolder extends BaseViewHolder {
    public final ItemAdapter adapter;

    public DirectoryItemHolder(View itemView, ItemAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        itemView.setOnLongClickListener(new LongClickHandler(13, this));
    }
}
