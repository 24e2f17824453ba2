/*
 * Row holder built on a binding whose data is the root ConstraintLayout. It marks the section text
 * view as selected and sets a click dispatcher, built with code 10 and this holder, on the root.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SelectableViewHolder extends ListItemHolder {
    public final ItemActionListener listener;
    public final ItemBinding binding;

    public SelectableViewHolder(ItemActionListener listener, ItemBinding it) {
        super((ConstraintLayout) it.data);
        this.listener = listener;
        this.binding = it;

        TextView tvSection = (TextView) it.state;
        tvSection.setSelected(true);
        ((View) it.data).setOnClickListener(new ClickDispatcher(10, this));
    }
}
