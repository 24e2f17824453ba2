package com.melrobex.tempus.ui.fragment.bottomsheetdialog;

import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melrobex.tempus.subsonic.models.Child;

/**
 * Options sheet for a song, given in the arguments as SONG_OBJECT.
 */
public class SongBottomSheetDialog extends BottomSheetDialogFragment {
    public Child song;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        song = requireArguments().getParcelable("SONG_OBJECT");
    }
}
