/*
 * A view holder that keeps its binding and passes the binding's view to the superclass as its item
 * view. At construction it also installs a LongClickHandler, built with 14 and this holder, on
 * that view.
 */
package unnamed;

import android.view.View;

/**
 * Row holding the search bar.
 */
public final class SearchBarHolder extends BaseViewHolder {
    public final Binding binding;

    public SearchBarHolder(Binding binding) {
        super(binding.view);
        this.binding = binding;
        binding.view.setOnLongClickListener(new LongClickHandler(14, this));
    }

    /** The search bar's view. */
    public static final class Binding {
        public final View view;

        public Binding(View view) {
            this.view = view;
        }
    }
}
