/*
 * Holds the root, header and toolbar views of a catalogue screen, fixed at construction.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

/**
 * Views of a catalogue screen, with its collapsing header and toolbar.
 */
public final class CatalogueBinding {
    public final View root;
    public final View header;
    public final Toolbar toolbar;

    public CatalogueBinding(View root, View header, Toolbar toolbar) {
        this.root = root;
        this.header = header;
        this.toolbar = toolbar;
    }
}
