/*
 * Dispatches a touch, by kind, to per-screen handling for the object in target. Most cases forward
 * the touched view to a catalogue fragment or hide the soft keyboard. Others report an item press,
 * count taps on a dropdown arrow, start a drag in the playlist editor or hide a showing
 * SearchView. Every branch returns false, so the touch is never consumed and the view keeps its
 * normal handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.melrobex.tempus.ui.fragment.AlbumCatalogueFragment;
import com.melrobex.tempus.ui.fragment.AlbumListPageFragment;
import com.melrobex.tempus.ui.fragment.ArtistCatalogueFragment;
import com.melrobex.tempus.ui.fragment.ArtistListPageFragment;
import com.melrobex.tempus.ui.fragment.GenreCatalogueFragment;
import com.melrobex.tempus.ui.fragment.PlaylistCatalogueFragment;
import com.melrobex.tempus.ui.fragment.PlaylistEditorFragment;
import com.melrobex.tempus.ui.fragment.PodcastChannelCatalogueFragment;
import com.melrobex.tempus.ui.fragment.SongListPageFragment;
import com.google.android.material.search.SearchView;

public final class TouchListener implements View.OnTouchListener {
    /**
     * Picks the branch in onTouch: 0 to 10 have their own case, and any other value goes to the
     * song list page.
     */
    public final int kind;
    public final Object target;

    public TouchListener(int i, Object o) {
        kind = i;
        target = o;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.kind){
            default:
                ((SongListPageFragment) this.target).onCatalogueTouch(view);
                return false;
            case 0:
                ((AlbumCatalogueFragment) this.target).onCatalogueTouch(view);
                return false;
            // Hides the soft keyboard using the touched view's window token.
            case 1:
                ((InputMethodManager)((AlbumListPageFragment) this.target).requireActivity().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
                return false;
            case 2:
                ViewHolderBase holder = (ViewHolderBase) this.target;
                // Only ACTION_DOWN reports the item, so each press notifies once however many move
                // events follow.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    ItemTouchListener touchListener = (ItemTouchListener)holder.adapter.listener;
                    // The adapter's listener may be unset, and then the press is ignored.
                    if (touchListener != null) {
                        touchListener.onItemTouch((ViewHolderBase)this.target);
                    }
                }
                return false;
            case 3:
                ((ArtistCatalogueFragment) this.target).onCatalogueTouch(view);
                return false;
            case 4:
                ((InputMethodManager)((ArtistListPageFragment) this.target).requireActivity().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
                return false;
            case 5:
                DropdownArrow arrow = (DropdownArrow)this.target;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A gap over 300 ms, or a negative one after the wall clock moves back, clears
                    // tapPending before handleTap runs; taps at 1000 and 1200 ms give a gap of 200
                    // and keep the flag set.
                    long elapsed = System.currentTimeMillis() - arrow.lastTapTime;
                    if (elapsed < 0 || elapsed > 300) {
                        arrow.tapPending = false;
                    }
                    arrow.handleTap();
                    // Every handled tap sets the flag and restamps the time, so the next tap is
                    // measured from this one.
                    arrow.tapPending = true;
                    arrow.lastTapTime = System.currentTimeMillis();
                }
                return false;
            case 6:
                ((GenreCatalogueFragment) this.target).onCatalogueTouch(view);
                return false;
            case 7:
                ((PlaylistCatalogueFragment) target).onCatalogueTouch(view);
                return false;
            case 8:
                PlaylistTrackHolder trackHolder = (PlaylistTrackHolder) this.target;
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    PlaylistEditorFragment fragment = (PlaylistEditorFragment) trackHolder.adapter.fragment;
                    // Dragging is refused while the editor's view model reports a save in
                    // progress.
                    if(!fragment.playlistEditorViewModel.saving) {
                        fragment.itemTouchHelper.startDrag(trackHolder);
                    }
                }
                return false;
            case 9:
                ((PodcastChannelCatalogueFragment) this.target).hideKeyboard(view);
                return false;
            case 10:
                SearchView searchView = (SearchView) target;
                // Hides the search view only when it is showing; either way the touch passes
                // through.
                if (searchView.isShowing()) {
                    searchView.hide();
                    return false;
                }
                return false;
        }
    }
}
