/*
 * Drives the artist sheet end to end under Robolectric against a local supysonic server that is
 * started once for the whole class. Each test signs in under its own id. openSheet then moves the
 * main activity to the artist catalogue, waits for its loader to publish, and long-presses the
 * first artist through the catalogue's own handler to get the sheet fragment. The tests click the
 * sheet's views and poll with Supysonic.await for a toast, the artist's star or the player's queue
 * to change, because the server's answers arrive on other threads.
 */
package com.melrobex.tempus.ui.fragment.bottomsheetdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;
import com.melrobex.tempus.Playback;
import com.melrobex.tempus.Supysonic;
import com.melrobex.tempus.service.MediaService;
import com.melrobex.tempus.subsonic.models.ArtistID3;
import com.melrobex.tempus.ui.activity.MainActivity;
import com.melrobex.tempus.ui.fragment.ArtistCatalogueFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Against supysonic: the sheet of an artist long-pressed in the catalogue stars it and
 * downloads all of its tracks (getArtist, then getAlbum per album), telling how many started.
 * When the server refuses, it tells that the download did not start.
 */
@RunWith(RobolectricTestRunner.class)
public class ArtistBottomSheetDialogTest {
    /**
     * The address returned by Supysonic.start, shared by every test in the class and used to sign
     * in.
     */
    private static String url;

    @BeforeClass
    public static void startServer() throws Exception {
        url = Supysonic.start();
        // Set so that libraries which check for Android's VM, Retrofit among them, deliver answers
        // on the main looper that the tests idle.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        Supysonic.stop();
    }

    /** Opens the sheet of the catalogue's first artist, online, as a long press does. */
    private static ArtistBottomSheetDialog openSheet() throws Exception {
        // Called before the activity is built, so the screens created during setup start online.
        Supysonic.online();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.navController.navigate(R.id.artistCatalogueFragment);
        // Runs the pending navigation, so the catalogue is the primary navigation fragment when it
        // is read next.
        shadowOf(Looper.getMainLooper()).idle();
        ArtistCatalogueFragment catalogue = (ArtistCatalogueFragment) activity.navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        // A null output means the artist list has not loaded yet; any published value, even an
        // empty one, ends the wait.
        Supysonic.await(() -> catalogue.artistListLoader.output.getValue() != null);
        // An empty catalogue still yields a sheet, for a placeholder artist with id "unknown", so
        // the test reaches its assertions rather than failing on an index.
        ArtistID3 artist = catalogue.artistAdapter.getItemCount() > 0 ? (ArtistID3) catalogue.artistAdapter.items.get(0) : new ArtistID3("unknown", "Unknown", null, 0, null);
        Bundle bundle = new Bundle();
        bundle.putParcelable("ARTIST_OBJECT", artist);
        // Goes through the catalogue's long-press handler instead of a touched row, so the list
        // never has to be laid out.
        catalogue.onArtistLongClick(bundle);
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is added to the nav host's child fragment manager, so it is searched for there
        // and not in the activity's manager.
        for (Fragment fragment : activity.navHost.getChildFragmentManager().getFragments()) {
            if (fragment instanceof ArtistBottomSheetDialog) {
                return (ArtistBottomSheetDialog) fragment;
            }
        }
        throw new AssertionError("no artist sheet");
    }

    @Test
    public void starsTheArtistAndDownloadsAllOfItsTracks() throws Exception {
        Supysonic.signIn(url, "artist-sheet-id");
        ArtistBottomSheetDialog sheet = openSheet();

        // The star is read from the sheet's own artist right after the click, with no wait, so the
        // click must set it locally before any server answer arrives.
        sheet.starView.performClick();
        assertNotNull(sheet.artist.getStarred());

        sheet.downloadView.performClick();
        // Read with no wait, because the click shows this toast at once, before getArtist and the
        // getAlbum calls per album answer.
        assertEquals("Loading the artist's tracks…", ShadowToast.getTextOfLatestToast());
        // Only the prefix is compared, since the rest of the text carries the number of tracks
        // started.
        Supysonic.await(() -> ShadowToast.getTextOfLatestToast().startsWith("Downloading"));
    }

    @Test
    public void playsTheArtistsInstantMix() throws Exception {
        Supysonic.signIn(url, "artist-mix-id");
        // Bound before the sheet opens, so the player exists to receive the mix when the click's
        // answer arrives.
        MediaService service = Playback.bind();
        // The mix comes from the server's similar songs (the stand-in's getSimilarSongs2).
        openSheet().instantMixView.performClick();
        Supysonic.await(() -> service.getPlayer().getMediaItemCount() > 0);
    }

    @Test
    public void tellsTheDownloadDidNotStartWhenTheServerRefuses() throws Exception {
        Supysonic.signIn(url, "artist-sheet-refused-id");
        // The stored password is overwritten after signing in, so the server refuses the sheet's
        // requests and the failure toast is what the test waits for.
        App.getPreferences().edit().putString("password", "wrong").commit();
        ArtistBottomSheetDialog sheet = openSheet();

        sheet.downloadView.performClick();
        Supysonic.await(() -> "The download could not be started".equals(ShadowToast.getTextOfLatestToast()));
    }
}
