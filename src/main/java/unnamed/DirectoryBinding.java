/*
 * Looks up the directory screen's views by id once, in the constructor, and keeps them as plain
 * View fields. Because findViewById returns null for an id that is not found, a missing view shows
 * up as a null field.
 */
package unnamed;

import android.view.View;

import com.melrobex.degoogled.tempus.R;

/**
 * Views of the music directory screen (layout fragment_directory): the app bar with the
 * directory's name and the toolbar, and the list of the directory's children.
 */
public final class DirectoryBinding {
    public final View root;
    public final View appBar;
    public final View titleView;
    public final View toolbar;
    public final View directoryRecyclerView;

    public DirectoryBinding(View root) {
        this.root = root;
        appBar = root.findViewById(R.id.directory_app_bar);
        titleView = root.findViewById(R.id.directory_title_text_view);
        toolbar = root.findViewById(R.id.directory_toolbar);
        directoryRecyclerView = root.findViewById(R.id.directory_recycler_view);
    }
}
