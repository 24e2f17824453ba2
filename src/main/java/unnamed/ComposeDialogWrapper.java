/*
 * A plain Android Dialog that adds nothing beyond the context constructor.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

/** A dialog that shows a composition. */
public class ComposeDialogWrapper extends Dialog {
    public ComposeDialogWrapper(Context context) {
        super(context);
    }
}
