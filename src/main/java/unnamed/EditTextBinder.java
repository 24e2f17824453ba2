/*
 * A single hook that receives an EditText to configure.
 */
package unnamed;

import android.widget.EditText;

/**
 * Sets up an EditText (input limits, cursor) before it is shown.
 */
public interface EditTextBinder {
    void bindEditText(EditText editText);
}
