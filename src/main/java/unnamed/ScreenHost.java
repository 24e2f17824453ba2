/*
 * Adds only the TitledScreen interface to AlertDialog; the constructor passes the context and
 * theme resource straight to the superclass.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * AppCompat alert dialog (title, custom view, up to three buttons); AlertDialogBuilder creates it.
 */
public class ScreenHost extends AlertDialog implements TitledScreen {
    public ScreenHost(Context context, int themeResId) {
        super(context, themeResId);
    }
}
