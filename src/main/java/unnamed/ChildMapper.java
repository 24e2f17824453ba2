/*
 * Turns each song into a Download that carries the fixed playlist id and name, for use with stream
 * map over a playlist's songs.
 */
package unnamed;

import com.melrobex.tempus.model.Download;
import com.melrobex.tempus.subsonic.models.Child;

import java.util.function.Function;

/** Maps a song to its Download record, tagged with the playlist id and name it is fetched for. */
public final class ChildMapper implements Function<Child, Download> {
    public final String playlistId;
    public final String playlistName;

    public ChildMapper(String playlistId, String playlistName) {
        this.playlistId = playlistId;
        this.playlistName = playlistName;
    }

    @Override
    public Download apply(Child child) {
        return new Download(child, playlistId, playlistName);
    }
}
