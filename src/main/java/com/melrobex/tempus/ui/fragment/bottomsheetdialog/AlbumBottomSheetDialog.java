package com.melrobex.tempus.ui.fragment.bottomsheetdialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Actions sheet of one album.
 */
public class AlbumBottomSheetDialog extends BottomSheetDialogFragment {
    public void dismissSheet() {
        dismissAllowingStateLoss();
    }
}
