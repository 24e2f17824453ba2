/*
 * Decides whether the icon should show from the field's focus and text, then applies that through
 * both alpha and visibility.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

/**
 * Clear-text icon of a text field: shown while the focused field holds text.
 */
public final class SearchFieldHolder {
    public final EditText editText;
    public final View clearIcon;

    public SearchFieldHolder(EditText editText, View clearIcon) {
        this.editText = editText;
        this.clearIcon = clearIcon;
    }

    public void refreshIconState() {
        refresh(false);
    }

    /**
     * Shows or hides the icon; with {@code animate} it fades instead of switching at once.
     */
    public void refresh(boolean animate) {
        // A null field, an unfocused field or empty text each hide the icon.
        boolean visible = editText != null && editText.hasFocus() && !TextUtils.isEmpty(editText.getText());
        if (animate) {
            clearIcon.animate().alpha(visible ? 1.0f : 0.0f);
        } else {
            clearIcon.setAlpha(visible ? 1.0f : 0.0f);
        }
        // While animating, the icon stays VISIBLE even as it fades to zero, so the fade can be
        // seen. Without animation, a hidden icon becomes INVISIBLE and keeps its layout space.
        clearIcon.setVisibility(visible || animate ? View.VISIBLE : View.INVISIBLE);
    }
}
