/*
 * Holds the root view, the two header views and the toolbar of one screen. The caller passes in
 * each view and the fields never change after that; the class also carries whatever LoadingViews
 * adds.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

/**
 * Views of a screen with two headers (the primary one on top) and a toolbar.
 */
public final class SectionedToolbarBinding extends LoadingViews {
    public final View root;
    public final View primaryHeader;
    public final View secondaryHeader;
    public final Toolbar toolbar;

    public SectionedToolbarBinding(View root, View primaryHeader, View secondaryHeader, Toolbar toolbar) {
        this.root = root;
        this.primaryHeader = primaryHeader;
        this.secondaryHeader = secondaryHeader;
        this.toolbar = toolbar;
    }
}
