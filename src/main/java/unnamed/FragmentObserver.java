/*
 * Feeds each emitted song list to the page's adapter and rebinds the shuffle button with a new
 * ClickHandler of kind 17 that holds its own copy of the list. The button therefore plays the
 * songs of the latest emission.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.ui.fragment.SongListPageFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Observer of a fragment's data; kind 1 shows the songs of the song list page (none for null) and
 * gives its shuffle button a copy of them to play.
 */
public final class FragmentObserver implements Observer {
    public final SongListPageFragment fragment;
    public final int kind;

    public FragmentObserver(SongListPageFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * kind is not read here; every change takes the same path.
     */
    @Override
    public void onChanged(Object value) {
        // A genre without songs comes as null.
        List<Child> songs = value != null ? (List<Child>) value : new ArrayList<>();
        fragment.songAdapter.setItems(songs);
        fragment.binding.shuffleButton.setOnClickListener(new ClickHandler(17, fragment, new ArrayList<>(songs)));
    }
}
