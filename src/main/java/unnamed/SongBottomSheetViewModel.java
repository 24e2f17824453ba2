/*
 * Keeps one song's sheet state across configuration changes. It holds the song and the
 * repositories that the sheet's actions call, all built once when the view model is made.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.melrobex.tempus.subsonic.models.Child;

/**
 * View model of a song's sheet: the song, the repositories its actions go through (the favorite
 * repository stars it, the others look up its album, artist and itself, or make a mix of songs
 * like it) and the instant mix being made.
 */
public final class SongBottomSheetViewModel extends ViewModel {
    /**
     * This field is not final and starts null, so it must be assigned before any action reads it.
     */
    public Child song;
    public final MultiTypeWrapper favoriteRepository = new MultiTypeWrapper(0);
    public final EqualityPolicy albumRepository = new EqualityPolicy(0);
    public final ArtistSync artistRepository = new ArtistSync(11);
    public final SongRepository songRepository = new SongRepository();
    /**
     * This is the same instance as songRepository, not a second repository.
     */
    public final SongRepository mixRepository = songRepository;
    public final ObservableResult instantMix = new ObservableResult();
}
