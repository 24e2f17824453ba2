/*
 * An immutable wrapper that holds one View reference and adds no behaviour.
 */
package unnamed;

import android.view.View;

/**
 * The view an input connection edits, which receives committed content.
 */
public final class EditorView {
    public final View view;

    public EditorView(View view) {
        this.view = view;
    }
}
