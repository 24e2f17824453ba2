package com.melrobex.tempus.ui.fragment;

import android.view.View;

import unnamed.BaseFragment;
import unnamed.OwnerBinding;

/**
 * The library screen; its owner binding follows the screen's view.
 */
public class LibraryFragment extends BaseFragment {
    public View rootView;
    public Object binding;
    public OwnerBinding ownerBinding;
}
