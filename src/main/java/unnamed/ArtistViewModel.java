/*
 * Outlives the sheet's view, so the artist and the instant-mix result survive while the sheet is
 * recreated. ArtistStarCallback reads artist and wrapper from here.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.melrobex.tempus.subsonic.models.ArtistID3;

/**
 * View model of an artist's sheet: the artist, the repository that stars it, the instant mix and
 * the repository that makes it.
 */
public final class ArtistViewModel extends ViewModel {
    public ArtistID3 artist;
    public final MultiTypeWrapper wrapper = new MultiTypeWrapper(0);
    public final ObservableResult instantMix = new ObservableResult();
    public final SongRepository repository = new SongRepository();
}
