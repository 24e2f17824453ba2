/*
 * Reacts to two kinds of observed values for an album catalogue fragment, choosing the behaviour
 * from the type given at construction. A Boolean loading flag disables the action button and shows
 * the progress bar while true, and reverses both when false. A list replaces the fragment's
 * albums, then the saved sort order is applied and the list refreshed.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.melrobex.tempus.ui.fragment.AlbumCatalogueFragment;

import java.util.List;

/**
 * Observer for {@link AlbumCatalogueFragment}: {@code type} 0 handles the loading flag,
 * any other value handles the album list.
 */
public final class AlbumListObserver implements Observer {

    /**
     * 0 expects Boolean values and any other number expects a List; the casts in onChanged throw
     * if the observed data has the other shape.
     */
    public final int type;
    public final AlbumCatalogueFragment fragment;

    public AlbumListObserver(AlbumCatalogueFragment albumCatalogueFragment, int i) {
        this.type = i;
        this.fragment = albumCatalogueFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int observedType = this.type;
        AlbumCatalogueFragment target = this.fragment;
        switch (observedType) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                LoadingViews binding = target.binding;
                if (booleanValue) {
                    ((Button) binding.actionView).setEnabled(false);
                    ((ProgressBar) target.binding.progressView).setVisibility(View.VISIBLE);
                    return;
                }
                ((Button) binding.actionView).setEnabled(true);
                ((ProgressBar) target.binding.progressView).setVisibility(View.GONE);
                return;
            default:
                target.albums = (List) obj;
                String str = "ALBUM_ORDER_BY_NAME";
                // Falls back to ALBUM_ORDER_BY_NAME when the reader returns null, so sortOrder is
                // never null; it is stored on the fragment before applySortOrder and refreshList
                // run.
                String savedOrder = PreferenceReader.getString("album_sort_order", "ALBUM_ORDER_BY_NAME");
                if (savedOrder != null) {
                    str = savedOrder;
                }
                target.sortOrder = str;
                target.applySortOrder(str);
                target.refreshList();
                return;
        }
    }
}
