/*
 * Focus listener shared by two fields of the dialog and told apart by kind. On every focus change
 * it sets the country list's visibility and refreshes the end icon.
 */
package unnamed;

import android.view.View;
import android.widget.ListView;

/**
 * Focus changes in the search popup: kind 0 is the country field, which shows the country list
 * while focused; kind 1 is the name field, which hides it.
 */
public final class ir3 implements View.OnFocusChangeListener {
    public final RadioEditorDialog controller;
    public final int kind;

    public ir3(RadioEditorDialog controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // A null binding means there are no views to change, so the listener returns before
        // touching the list or the icon.
        if (controller.binding == null) {
            return;
        }
        // Only kind 0 gaining focus shows the list; kind 0 losing focus, or any change on kind 1,
        // hides it.
        boolean show = kind == 0 && hasFocus;
        ((ListView) controller.binding.countryList).setVisibility(show ? View.VISIBLE : View.GONE);
        controller.updateEndIcon();
    }
}
