/*
 * Immutable holder filled once; the views are typed as plain View, so code that sets text or art
 * has to cast them to the widget type it expects.
 */
package unnamed;

import android.view.View;

/**
 * Binding of a two-line row with an art frame.
 */
public final class ViewBindingHolder {
    public final View root;
    public final View primaryText;
    public final View secondaryText;
    public final View frame;

    public ViewBindingHolder(View root, View primaryText, View secondaryText, View frame) {
        this.root = root;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.frame = frame;
    }
}
