/*
 * Keeps editor state across configuration changes. Tracks and message ids are observable, while
 * the playlist, the saving flag and the initial song count are plain fields read directly. Each
 * view model gets its own repository.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melrobex.tempus.subsonic.models.Playlist;

/**
 * State of the playlist editor: the playlist, its tracks, whether a save runs, and messages.
 */
public final class PlaylistEditorViewModel extends ViewModel {
    public Playlist playlist;
    public final MutableLiveData<Object> tracks = new MutableLiveData<>();
    public boolean saving;
    public Integer initialSongCount;
    public final MutableLiveData<Integer> messageRes = new MutableLiveData<>();
    public final ContentRepository repository = new ContentRepository();
}
