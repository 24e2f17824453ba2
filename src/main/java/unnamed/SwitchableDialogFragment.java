/*
 * Builds its dialog as either a DynamicDialog fed by contentDelegate or a StandardDialog, and
 * keeps it in dialogDelegate for onStop and onConfigurationChanged; on stop, a StandardDialog is
 * reset.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

public class SwitchableDialogFragment extends BaseDialogFragment {
    /**
     * Final and set to false in the only constructor, so onCreateDialog always builds a
     * StandardDialog and the casts elsewhere take the StandardDialog branch.
     */
    public final boolean compactMode;
    public TitledScreen dialogDelegate;
    public DialogSelector contentDelegate;

    public SwitchableDialogFragment() {
        compactMode = false;
        // The cancelable flag is also pushed to an already existing dialog.
        cancelable = true;
        if (dialog != null) dialog.setCancelable(true);
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (dialogDelegate != null && !compactMode) {
            ((StandardDialog) dialogDelegate).reset(false);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        if (compactMode) {
            Context context = getContext();
            DynamicDialog dynamicDialog = new DynamicDialog(context);
            dialogDelegate = dynamicDialog;
            dynamicDialog.setSelector(contentDelegate);
        } else {
            Context context = getContext();
            dialogDelegate = new StandardDialog(context);
        }
        return dialogDelegate;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        called = true;
        // Nothing is refreshed before onCreateDialog has run.
        if (dialogDelegate != null) {
            if (compactMode) {
                ((DynamicDialog) dialogDelegate).refreshLayout();
            } else {
                ((StandardDialog) dialogDelegate).refreshLayout();
            }
        }
    }
}
