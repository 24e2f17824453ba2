/*
 * Stores the folder picked in the toolbar's popup menu as the music folder preference and marks
 * the item as checked.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.melrobex.tempus.ui.fragment.ToolbarFragment;

import java.util.ArrayList;

/**
 * Handles the music folder menu: item 0 selects all folders, item n the folder at folderIds[n-1].
 */
public final class MusicFolderMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final ToolbarFragment fragment;
    public final ArrayList folderIds;

    public MusicFolderMenuListener(ToolbarFragment fragment, ArrayList folderIds) {
        this.fragment = fragment;
        this.folderIds = folderIds;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        // Item ids are one ahead of folderIds. Id 0 stores null, id 3 stores folderIds.get(2), and
        // an id beyond the list throws IndexOutOfBoundsException.
        Preferences.setMusicFolderId(id == 0 ? null : (String) folderIds.get(id - 1));
        item.setChecked(true);
        // Returning true marks the click as handled.
        return true;
    }
}
