/*
 * Looks up the accent row's views once, from the root it is given.
 */
package unnamed;

import android.view.View;

import com.melrobex.degoogled.tempus.R;

/**
 * Views of the themes page's accent row (layout fragment_login_page): rightEdge is the card at the
 * row's right edge that shows the accent colour and opens the colour picker.
 */
public final class ColorSettingsBinding {
    public final View root;
    public final View rightEdge;

    public ColorSettingsBinding(View root) {
        this.root = root;
        // The view is found once here; the field stays null if the root has no view with that id.
        rightEdge = root.findViewById(R.id.accent_color_card);
    }
}
