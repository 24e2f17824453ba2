/*
 * Immutable bundle of the dialog's root and its two inputs, typed as plain View; callers cast as
 * needed, as DialogHelper casts expirationInput to TextView.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Views of the share update dialog (layout dialog_share_update): the description and the expiry.
 */
public final class DialogShareUpdateBinding {
    public final LinearLayout root;
    public final View descriptionInput;
    public final View expirationInput;

    public DialogShareUpdateBinding(LinearLayout root, View descriptionInput, View expirationInput) {
        this.root = root;
        this.descriptionInput = descriptionInput;
        this.expirationInput = expirationInput;
    }
}
