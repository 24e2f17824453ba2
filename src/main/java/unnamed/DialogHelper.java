/*
 * Builds one MaterialDatePicker preselected with the dialog's current expiry. Confirming a day
 * writes that value back into expiresTime and shows it, formatted through
 * ComponentBase.formatDate, in the expiration field.
 */
package unnamed;

import android.widget.TextView;

import com.google.android.material.datepicker.MaterialDatePicker;

import java.util.Date;

/**
 * The date picker of a share's expiry: the day picked becomes the dialog's expiry.
 */
public final class DialogHelper {
    public final MaterialDatePicker<Long> picker;

    public DialogHelper(ShareUpdateDialogFragment dialog) {
        // The picker's selection is in epoch milliseconds, so expiresTime must be held in
        // milliseconds as well.
        picker = MaterialDatePicker.Builder.datePicker().setSelection(dialog.expiresTime).build();
        picker.addOnPositiveButtonClickListener(day -> {
            // The same millisecond value is stored and then turned into a Date for display, so the
            // field and expiresTime always agree.
            dialog.expiresTime = day;
            ((TextView) dialog.binding.expirationInput).setText(ComponentBase.formatDate(new Date(day)));
        });
    }

    public void show(ShareUpdateDialogFragment dialog) {
        // Shown on the dialog's child fragment manager with no tag.
        picker.show(dialog.getChildFragmentManager(), null);
    }
}
