/*
 * Binds a one-field dialog's root and its input. Both input fields refer to the same
 * TextInputEditText, so either name works whatever the kind.
 */
package unnamed;

import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding of a dialog made of one text field; {@code kind} tells which dialog it is.
 */
public final class LayoutBinding {
    public final int kind;
    public final LinearLayout root;
    public final TextInputEditText podcastChannelRssUrlNameTextView;
    public final TextInputEditText urlInput;

    public LayoutBinding(int kind, LinearLayout root, TextInputEditText input) {
        this.kind = kind;
        this.root = root;
        this.podcastChannelRssUrlNameTextView = input;
        this.urlInput = input;
    }
}
