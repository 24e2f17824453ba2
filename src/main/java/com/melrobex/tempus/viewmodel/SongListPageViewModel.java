/*
 * Turns the page arguments into one of four modes and turns that mode into a song query capped at
 * 500 songs. setArguments must run before getSongList, because the list is chosen by whichever
 * field it filled. getSongList checks the fields in a fixed order (artist, then genre, then genre
 * list), and anything else falls through to the year query.
 */
package com.melrobex.tempus.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import com.melrobex.tempus.subsonic.models.ArtistID3;
import com.melrobex.tempus.subsonic.models.Genre;

import java.util.ArrayList;

import unnamed.ArtistSync;
import unnamed.LiveResult;
import unnamed.SongRepository;

/**
 * The song list page's data: what it lists, as its arguments say (the top songs of an artist, the
 * songs of a genre, of several genres, or of the decade from a year), its title, and the songs,
 * loaded anew on each ask.
 */
public class SongListPageViewModel extends ViewModel {
    public String title;
    public Genre genre;
    public ArrayList<String> filters;
    public int year;
    public ArtistID3 artist;
    public final ArtistSync artistRepository = new ArtistSync(11);

    /** Reads what to list from the page's arguments. */
    public void setArguments(Bundle arguments) {
        // Only the first marker key found is used. With none of them, every field stays unset,
        // title stays null and year stays 0.
        if (arguments.getString("MEDIA_BY_ARTIST") != null) {
            artist = arguments.getParcelable("ARTIST_OBJECT");
            title = artist.getName();
        } else if (arguments.getString("MEDIA_BY_GENRE") != null) {
            genre = arguments.getParcelable("GENRE_OBJECT");
            title = genre.getGenre();
        } else if (arguments.getString("MEDIA_BY_GENRES") != null) {
            filters = arguments.getStringArrayList("filters_list");
            // Genre names are joined with a comma and a space, so a list of Rock and Jazz gives
            // the title "Rock, Jazz".
            title = String.join(", ", filters);
        } else if (arguments.getString("MEDIA_BY_YEAR") != null) {
            year = arguments.getInt("year_object");
            title = String.valueOf(year);
        }
    }

    /**
     * Up to 500 top songs of the artist, songs of the genre or of each of the genres, or songs at
     * random from the decade.
     */
    public LiveResult getSongList() {
        // The fields are public and are never cleared here, so a field set earlier keeps its
        // priority over later ones.
        if (artist != null) {
            return artistRepository.loadTopSongs(artist.getName(), 500);
        }
        if (genre != null) {
            return SongRepository.getSongsByGenre(genre.getGenre(), 500);
        }
        if (filters != null) {
            return SongRepository.getSongsByGenres(filters, 500);
        }
        // Passes year and year + 9, so 1990 asks for 1990 to 1999. With no arguments, year is 0
        // and the range passed is 0 to 9.
        return SongRepository.getRandomSongs(500, year, year + 9);
    }
}
