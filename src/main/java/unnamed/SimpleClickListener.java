/*
 * One stateless DialogInterface listener shared by dialog buttons. Only kind 9 does anything: it
 * calls cancel, which also fires the dialog's cancel listener.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Dialog button listener that needs nothing captured: kind 9 cancels the dialog, other kinds (3,
 * a button whose real handler is set later) do nothing.
 */
public final class SimpleClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public SimpleClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 9) {
            dialog.cancel();
        }
    }
}
