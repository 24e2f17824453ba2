/*
 * Builds the accent colour dialog around a colour picker view whose listener keeps the latest pick
 * in choice as a "HEX:#RRGGBB" key. onCreateDialog seeds choice with the stored key and moves the
 * picker to it. onStart, once the dialog exists, gives the OK button a ClickHandler that reads
 * choice.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

/**
 * Picks the accent colour: the picker starts at the colour in use, and OK sends the one picked
 * (ClickHandler kind 4) as "HEX:#RRGGBB".
 */
public final class ColorPickerDialog extends PlaybackControllerHolder {
    /** The colour key picked so far. */
    public final BooleanHolder choice = new BooleanHolder();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String current = App.getPreferences().getString("color_accent", null);
        // Because choice starts with the stored key, pressing OK without touching the picker sends
        // back the colour already in use, or null if none was set.
        choice.value = current;
        int size = getResources().getDimensionPixelSize(R.dimen.color_picker_size);
        // getHexCode gives eight hex digits with alpha first; dropping two leaves RRGGBB, so
        // FF3366AA becomes "HEX:#3366AA".
        ColorPickerView picker = new ColorPickerView.Builder(requireContext()).setWidth(size).setHeight(size)
                .setColorListener((ColorEnvelopeListener) (envelope, fromUser) -> choice.value = "HEX:#" + envelope.getHexCode().substring(2))
                .build();
        // Only HEX keys carry a parsable colour: substring(4) of "HEX:#3366AA" is "#3366AA". Any
        // other key leaves the picker at its start colour.
        if (current != null && current.startsWith("HEX:")) {
            picker.post(new ColorPickerUpdateTask(picker, Color.parseColor(current.substring(4)), 0));
        }
        return new MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.color_picker_title)
                .setView(picker)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    /**
     * The OK listener is set here because the dialog's buttons exist only after super.onStart has
     * shown it. A listener set on the button directly also stops the dialog from closing by
     * itself, so ClickHandler decides that.
     */
    @Override
    public void onStart() {
        super.onStart();
        ((AlertDialog) getDialog()).getButton(Dialog.BUTTON_POSITIVE).setOnClickListener(new ClickHandler(4, this, choice));
    }
}
