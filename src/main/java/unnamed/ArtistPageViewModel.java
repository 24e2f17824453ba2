/*
 * Keeps the page's artist across configuration changes, since a ViewModel outlives its fragment.
 * It also holds an ArtistSync of kind 11 and a MultiTypeWrapper of kind 0.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.melrobex.tempus.subsonic.models.ArtistID3;

/**
 * View model of an artist's page: the artist, the repository that loads it and the one that stars
 * it.
 */
public final class ArtistPageViewModel extends ViewModel {
    public ArtistID3 artist;
    public final ArtistSync artistRepository = new ArtistSync(11);
    public final MultiTypeWrapper favoriteRepository = new MultiTypeWrapper(0);
}
