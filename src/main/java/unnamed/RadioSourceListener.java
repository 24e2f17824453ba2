/*
 * Reacts to the editor's source toggle group. The unchecked event for the button being left is
 * ignored, so only the newly checked button acts.
 */
package unnamed;

import android.view.View;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.melrobex.degoogled.tempus.R;

/**
 * Follows the local/server source toggle of a new radio station; only a local station gets the
 * cover art field.
 */
public final class RadioSourceListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final RadioEditorDialog controller;

    public RadioSourceListener(RadioEditorDialog controller) {
        this.controller = controller;
    }

    @Override
    public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        if (!isChecked) {
            return;
        }
        // Any checked id other than radio_source_local counts as a server station. The flag is
        // written to the view model, and the cover art field's visibility follows it: shown for
        // local, gone otherwise.
        boolean local = checkedId == R.id.radio_source_local;
        controller.viewModel.localStation = local;
        ((TextInputLayout) controller.editorBinding.coverArtUrlLayout).setVisibility(local ? View.VISIBLE : View.GONE);
    }
}
