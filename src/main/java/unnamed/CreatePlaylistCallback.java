/*
 * Receives a song list once, inserts one song at a requested position, and asks the Subsonic
 * playlist service to create a playlist with the given name from the resulting song ids. The
 * observer detaches from its source on the first result, so later emissions are ignored. A null
 * list clears the holder's current playlist and reports an error instead of calling the server.
 */
package unnamed;

import android.util.Log;

import com.melrobex.tempus.App;
import com.melrobex.tempus.subsonic.models.Child;

import java.util.ArrayList;
import java.util.List;

public final class CreatePlaylistCallback implements ListConsumer {
    public final PlaylistHolder holder;
    public final ObservableResult source;
    public final RemoveSongState callback;
    public final int position;
    public final Child child;
    public final String playlistName;

    public CreatePlaylistCallback(PlaylistHolder playlistHolder, ObservableResult observableResult, RemoveSongState callbackHolder, int i, Child child, String str) {
        this.holder = playlistHolder;
        this.source = observableResult;
        this.callback = callbackHolder;
        this.position = i;
        this.child = child;
        this.playlistName = str;
    }

    @Override // unnamed.ListConsumer
    public final void onResult(Object obj) {
        List list = (List) obj;
        this.source.removeObserver(this);
        PlaylistHolder playlistHolder = this.holder;
        if (list == null) {
            playlistHolder.current = null;
            this.callback.onError();
            return;
        }
        ArrayList arrayList = new ArrayList(list);
        // The position is clamped to the list size, so a position past the end appends the song.
        arrayList.add(Math.min(this.position, arrayList.size()), this.child);
        ArrayList<String> songIds = new ArrayList<>(arrayList.size());
        for (Object item : arrayList) {
            songIds.add(((Child) item).getId());
        }
        ContentRepository contentRepository = playlistHolder.repository;
        FieldRef fieldRef = new FieldRef(7, this, arrayList);
        contentRepository.getClass();
        // The request is queued asynchronously, and its response goes to a PlaylistClient callback
        // that holds the repository and a fieldRef carrying this callback and the new song list.
        PlaylistClient client = App.getSubsonicClient(false).getPlaylistClient();
        client.getClass();
        Log.d("BrowsingClient", "createPlaylist()");
        ((PlaylistService) client.service).createPlaylist(((RequestParams) client.credentials).getParams(), this.playlistName, null, songIds).enqueue(new PlaylistClient(8, contentRepository, fieldRef, false));
    }
}
