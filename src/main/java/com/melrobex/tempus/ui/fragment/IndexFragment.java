package com.melrobex.tempus.ui.fragment;

import androidx.lifecycle.ViewModel;

import com.melrobex.tempus.subsonic.models.MusicFolder;
import com.melrobex.tempus.ui.activity.MainActivity;

import unnamed.BaseFragment;
import unnamed.HeaderToolbarBinding;

/**
 * The music folder index screen.
 */
public class IndexFragment extends BaseFragment {
    public MainActivity activity;
    public HeaderToolbarBinding binding;
    public IndexViewModel viewModel;

    /** State of the index screen: the music folder it shows. */
    public static final class IndexViewModel extends ViewModel {
        public MusicFolder musicFolder;
    }
}
