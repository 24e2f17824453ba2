package com.melrobex.tempus.ui.fragment.bottomsheetdialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet of an artist's actions; actionInProgress blocks a second action while one runs.
 */
public class ArtistBottomSheetDialog extends BottomSheetDialogFragment {
    public boolean actionInProgress;
}
