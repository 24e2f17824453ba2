/*
 * Checks asset links in both directions by driving MainActivity under Robolectric against one
 * server that is started for the whole class. The first test signs in and takes real ids for each
 * kind of link: the first album by name, that album's first song, and a playlist it creates. It
 * then long-presses the album page's artist and year labels, compares the clipboard text, and
 * sends each link back in through open, which waits for the matching navigation destination. The
 * second test checks that an unknown kind, and a year that is not a number, leave the home screen
 * showing a toast.
 */
package com.melrobex.tempus.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;
import com.melrobex.tempus.Supysonic;
import com.melrobex.tempus.subsonic.base.ApiResponse;
import com.melrobex.tempus.subsonic.models.AlbumID3;
import com.melrobex.tempus.ui.fragment.AlbumPageFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import unnamed.PlaylistService;
import unnamed.RequestParams;

/**
 * Against supysonic: the album page copies its artist's and its year's asset links, and an
 * asset link that an intent to MainActivity views opens its song, album, artist, playlist, genre or
 * year; a link of another kind gives the notice that it is not supported.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetLinkTest {
    /**
     * Set once in startServer and shared by both tests, so both see the same server and its
     * library.
     */
    private static String url;

    @BeforeClass
    public static void startServer() throws Exception {
        url = Supysonic.start();
        // Retrofit chooses its Android platform, which delivers callbacks on the main looper, only
        // when this property reads "Dalvik". It must be set before any client is built.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        Supysonic.stop();
    }

    /** Starts MainActivity as viewing the link does, and waits for the screen of its item. */
    private static void open(String link, int screen) throws Exception {
        // Each call builds a fresh activity that carries the link as the data of its launch
        // intent, so the link is handled during setup.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        // Some destinations are reached only after a server reply, so the check is polled through
        // Supysonic.await rather than asserted once.
        Supysonic.await(() -> activity.navController.getCurrentDestination().getId() == screen);
    }

    private static String copied() {
        // Reads the text of the first item of the primary clip; if nothing has been copied,
        // getPrimaryClip returns null and this throws NullPointerException.
        return ((ClipboardManager) App.getInstance().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void copiesAndOpensTheLinksOfEachKind() throws Exception {
        Supysonic.signIn(url, "links-id");
        // alphabeticalByName with size 10 and offset 0 returns the albums sorted by name, so
        // get(0) is the first album by name; an empty library fails here.
        AlbumID3 album = ((ApiResponse) App.getSubsonicClient(false).getAlbumListClient()
                .getAlbumList2("alphabeticalByName", 10, 0, null, null).execute().body()).getSubsonicResponse().getAlbumList2().getAlbums().get(0);
        String song = ((ApiResponse) App.getSubsonicClient(false).getBrowsingService().getAlbum2(album.getId()).execute().body())
                .getSubsonicResponse().getAlbum().getSongs().get(0).getId();
        // The playlist client's service and credentials fields are read directly, so
        // createPlaylist and getPlaylists are called with the client's own request parameters.
        PlaylistService playlists = (PlaylistService) App.getSubsonicClient(false).getPlaylistClient().service;
        RequestParams params = (RequestParams) App.getSubsonicClient(false).getPlaylistClient().credentials;
        playlists.createPlaylist(params.getParams(), null, "Linked", Collections.singletonList(song)).execute();
        // The playlist created above ensures the list is not empty; the first id is used,
        // whichever playlist that is.
        String playlist = playlists.getPlaylists(params.getParams()).execute().body().getSubsonicResponse().getPlaylists().getPlaylists().get(0).getId();

        // A separate activity with no intent hosts the album page whose labels are long-pressed.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Bundle arguments = new Bundle();
        arguments.putParcelable("ALBUM_OBJECT", album);
        main.navController.navigate(R.id.albumPageFragment, arguments);
        // Idling runs the posted navigation so that the album page is the primary fragment when it
        // is read below.
        shadowOf(Looper.getMainLooper()).idle();
        AlbumPageFragment page = (AlbumPageFragment) main.navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        // Waits until the artist label is filled, so the long press acts on a loaded label.
        Supysonic.await(() -> page.binding.artistLabel.getText().length() > 0);
        page.binding.artistLabel.performLongClick();
        assertEquals("subsonic-asset://artist/" + album.getArtistId(), copied());
        // The copied text itself is opened, which checks that the artist link round-trips to the
        // artist page.
        open(copied(), R.id.artistPageFragment);
        page.binding.yearLabel.performLongClick();
        assertEquals("subsonic-asset://year/" + album.getYear(), copied());
        // A year link lands on the song list page, and so does the genre link below.
        open(copied(), R.id.songListPageFragment);

        open("subsonic-asset://album/" + album.getId(), R.id.albumPageFragment);
        // A song link opens a bottom sheet dialog destination, not a page.
        open("subsonic-asset://song/" + song, R.id.songBottomSheetDialog);
        open("subsonic-asset://playlist/" + playlist, R.id.playlistPageFragment);
        open("subsonic-asset://genre/Rock", R.id.songListPageFragment);
    }

    @Test
    public void aLinkOfAnotherKindIsNotSupported() throws Exception {
        Supysonic.signIn(url, "links-unsupported-id");
        // Signed in, the activity stays on homeFragment because no kind named "podcast" is
        // handled.
        open("subsonic-asset://podcast/1", R.id.homeFragment);
        assertEquals("This link is not supported", ShadowToast.getTextOfLatestToast());
        // Cleared so that the next assertion sees only the toast raised by the second link.
        ShadowToast.reset();
        // The year part must parse as a number; "soon" does not, so the same notice appears.
        open("subsonic-asset://year/soon", R.id.homeFragment);
        assertEquals("This link is not supported", ShadowToast.getTextOfLatestToast());
    }
}
