package com.melrobex.tempus.ui.fragment;

import java.util.ArrayList;

import unnamed.FragmentHost;

/**
 * Screen whose toolbar offers the music folder choice; musicFolders are the server's folders.
 */
public class ToolbarFragment extends FragmentHost {
    public final ArrayList musicFolders = new ArrayList();
}
