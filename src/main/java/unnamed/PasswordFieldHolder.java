/*
 * Keeps the end icon's activated state in line with whether the field masks its text.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * Password visibility toggle of a text field; the icon is checked while the text is shown.
 */
public final class PasswordFieldHolder {
    public final EditText textField;
    public final ImageView endIcon;

    public PasswordFieldHolder(EditText textField, ImageView endIcon) {
        this.textField = textField;
        this.endIcon = endIcon;
    }

    public void refreshIconState() {
        // Any transformation other than a PasswordTransformationMethod, including null, counts as
        // shown and activates the icon.
        endIcon.setActivated(!(textField.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
