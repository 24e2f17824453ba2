/*
 * Holds one TextView in a final field for the wrapper that owns it, with no further logic.
 */
package unnamed;

import android.widget.TextView;

/**
 * Serves a TextView for the wrapper that holds it.
 */
public final class TextViewAdapter {
    public final TextView textView;

    public TextViewAdapter(TextView textView) {
        this.textView = textView;
    }
}
