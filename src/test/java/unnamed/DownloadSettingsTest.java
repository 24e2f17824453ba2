/*
 * Drives the settings' download entries against a Supysonic server and checks preferences, toasts,
 * the download manager and the download table. start resets downloads, signs in with the id given,
 * builds the activity and waits until the download manager is initialized before clearing the
 * tracker, so each test counts only its own downloads. openSettings adds a new settings fragment
 * to the activity, and shown finds a dialog fragment after the looper runs. Work that the server
 * or the download service finishes later is polled with Supysonic.await.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.preference.TwoStatePreference;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;
import com.melrobex.tempus.Downloads;
import com.melrobex.tempus.Supysonic;
import com.melrobex.tempus.model.Download;
import com.melrobex.tempus.subsonic.models.ArtistID3;
import com.melrobex.tempus.ui.activity.MainActivity;
import com.melrobex.tempus.ui.fragment.AlbumCatalogueFragment;
import com.melrobex.tempus.ui.fragment.bottomsheetdialog.ArtistBottomSheetDialog;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Against supysonic, from the settings' download entries: the download folder
 * picked and cleared, Wi-Fi only handed to the download service, repair and delete; the starred
 * songs' and artists' sync turned on and off in their dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadSettingsTest {
    private static String url;

    @BeforeClass
    public static void startServer() throws Exception {
        url = Supysonic.start();
        System.setProperty("java.vm.name", "Dalvik");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        Supysonic.stop();
    }

    /**
     * Clearing the tracker after the manager is initialized keeps downloads restored at start out
     * of the counts.
     */
    private static MainActivity start(String id) throws Exception {
        Downloads.reset();
        Supysonic.signIn(url, id);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Supysonic.await(() -> MediaComponents.getDownloadManager(activity).manager.isInitialized());
        DownloadTracker.tracked.clear();
        return activity;
    }

    private static qa4 openSettings(MainActivity activity) {
        qa4 settings = new qa4();
        // commitNow adds the fragment at once, so its preferences can be found as soon as this
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.nav_host_fragment, settings).commitNow();
        return settings;
    }

    private static <T extends Fragment> T shown(MainActivity activity, Class<T> type) {
        // Idles first so a dialog opened by a click is attached; throws if no fragment of that
        // type is there.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (T) fragment;
            }
        }
        throw new AssertionError("not shown: " + type);
    }

    /** The songs of the download table of the ids given, read as the downloads screen reads them. */
    private static List<Download> rows(Set<String> ids) {
        // Only the given ids are kept, so rows from other tests do not change the counts.
        return Downloads.downloaded().stream().filter(row -> ids.contains(row.getId())).collect(Collectors.toList());
    }

    @Test
    public void theFolderPickerSetsTheDownloadFolderAndASecondClickClearsIt() throws Exception {
        MainActivity activity = start("folder-id");
        qa4 settings = openSettings(activity);
        settings.findPreference("download_folder").performClick();
        // The first click starts the document-tree picker for a result.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AMusic");
        // Answers the picker as if the Music folder had been chosen.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(tree));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(tree.toString(), Preferences.getCustomDownloadLocation());
        assertEquals(tree.toString(), settings.findPreference("download_folder").getSummary());
        assertEquals("Download folder set", ShadowToast.getTextOfLatestToast());

        // With a folder set, the click clears it instead of opening the picker; storage goes back
        // to 0 and its choice is shown again.
        settings.findPreference("download_folder").performClick();
        assertNull(Preferences.getCustomDownloadLocation());
        assertEquals(0, Preferences.getDownloadStorage());
        assertTrue(settings.findPreference("download_storage").isVisible());
        assertEquals("Download folder reset", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wifiOnlyGoesToTheDownloadServiceAndADownloadOfflineWaitsForTheNetwork() throws Exception {
        MainActivity activity = start("wifi-id");
        settingsSwitch(openSettings(activity), "download_wifi_only").performClick();
        Downloads.serve();
        assertTrue(App.getPreferences().getBoolean("download_wifi_only", false));
        // Turning Wi-Fi only on changes the download manager's requirements.
        assertEquals(3, MediaComponents.getDownloadManager(activity).manager.getRequirements().getRequirements());

        // No network reaches the internet here: the artist's 5 songs wait for one; asked again, none is new.
        artistSheet(activity).downloadView.performClick();
        // Waits until the loading toast is replaced by the answer.
        Supysonic.await(() -> !ShadowToast.getTextOfLatestToast().startsWith("Loading"));
        assertEquals("5 songs will download once a network is available", ShadowToast.getTextOfLatestToast());
        // The songs queued by the first click count as already downloaded, so nothing new is
        // queued.
        artistSheet(activity).downloadView.performClick();
        Supysonic.await(() -> "All of the artist's tracks are already downloaded".equals(ShadowToast.getTextOfLatestToast()));

        settingsSwitch(openSettings(activity), "download_wifi_only").performClick();
        Downloads.serve();
        // Turned off again, the manager has no requirements left.
        assertEquals(0, MediaComponents.getDownloadManager(activity).manager.getRequirements().getRequirements());
    }

    private static TwoStatePreference settingsSwitch(qa4 settings, String key) {
        return settings.findPreference(key);
    }

    private static ArtistBottomSheetDialog artistSheet(MainActivity activity) throws Exception {
        activity.navController.navigate(R.id.artistCatalogueFragment);
        shadowOf(Looper.getMainLooper()).idle();
        com.melrobex.tempus.ui.fragment.ArtistCatalogueFragment catalogue = (com.melrobex.tempus.ui.fragment.ArtistCatalogueFragment)
                activity.navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        // Waits for both artists, then picks "The Sine Waves" by name, since the list order is not
        // relied on.
        Supysonic.await(() -> catalogue.artistAdapter.getItemCount() == 2);
        Bundle bundle = new Bundle();
        bundle.putParcelable("ARTIST_OBJECT", ((List<ArtistID3>) catalogue.artistAdapter.items).stream()
                .filter(artist -> artist.getName().equals("The Sine Waves")).findFirst().get());
        // The long click opens the artist's sheet, which is then searched for among the nav host's
        // fragments.
        catalogue.onArtistLongClick(bundle);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.navHost.getChildFragmentManager().getFragments()) {
            if (fragment instanceof ArtistBottomSheetDialog) {
                return (ArtistBottomSheetDialog) fragment;
            }
        }
        throw new AssertionError("no artist sheet");
    }

    @Test
    public void repairGivesAFinishedDownloadItsRowAgainAndDeleteRemovesEveryDownload() throws Exception {
        MainActivity activity = start("repair-id");
        Downloads.online();
        activity.navController.navigate(R.id.albumCatalogueFragment);
        shadowOf(Looper.getMainLooper()).idle();
        AlbumCatalogueFragment catalogue = (AlbumCatalogueFragment) activity.navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        // Waits for all three albums, then passes the third one, stripped, as the long-clicked
        // album.
        Supysonic.await(() -> catalogue.albumAdapter.getItemCount() == 3);
        Bundle bundle = new Bundle();
        bundle.putParcelable("ALBUM_OBJECT", catalogue.albums.get(2).strippedForNav());
        catalogue.onAlbumLongClick(bundle);
        shadowOf(Looper.getMainLooper()).idle();
        // The album sheet is taken as the nav host's second fragment, after the catalogue.
        activity.navHost.getChildFragmentManager().getFragments().get(1).requireView()
                .findViewById(R.id.album_sheet_download_text_view).performClick();
        // The album's two songs are tracked once their downloads are queued.
        Supysonic.await(() -> DownloadTracker.tracked.size() == 2);
        // Copied, since the tracker is cleared by the delete later.
        Set<String> ids = new HashSet<>(DownloadTracker.tracked.keySet());
        // serve is called on each poll until both songs have rows.
        Supysonic.await(() -> Downloads.serve() != null && rows(ids).size() == 2);

        // A row lost, the repair asks the server for its song again.
        Download lost = rows(ids).get(0);
        // Run on the repository's executor and waited on with get, so the row is gone before it is
        // counted.
        DownloadRepository.executor.submit(new DownloadDaoTask(new DownloadRepository().dao, lost.getId(), 1)).get();
        assertEquals(1, rows(ids).size());
        qa4 settings = openSettings(activity);
        settings.findPreference("repair_downloads").performClick();
        Supysonic.await(() -> "Downloads repaired".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, rows(ids).size());
        // The repaired row is the lost one, known by its title.
        assertEquals(lost.getTitle(), rows(ids).get(0).getTitle());
        // The repair clears its running flag when it is done.
        assertFalse(DownloadRepair.running.get());

        settings.findPreference("delete_downloads").performClick();
        Supysonic.await(() -> "Downloads deleted".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(rows(ids).isEmpty());
        assertTrue(DownloadTracker.tracked.isEmpty());
        // Polled, since the downloads are removed after the toast.
        Supysonic.await(() -> Downloads.download(lost.getId()) == null);
    }

    @Test
    public void theStarredSongsSyncDownloadsThemAtTheNextStartAndItsCancelTurnsItOff() throws Exception {
        MainActivity activity = start("starred-id");
        TwoStatePreference sync = settingsSwitch(openSettings(activity), "sync_starred_tracks_for_offline_use");
        sync.performClick();
        ((ScreenHost) shown(activity, StarredSyncDialogFragment.class).dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(App.getPreferences().getBoolean("sync_starred_tracks_for_offline_use", false));

        // A song starred on the server is downloaded at the next start.
        String id = new JSONObject(rest("search3", "query=Morning")).getJSONObject("subsonic-response")
                .getJSONObject("searchResult3").getJSONArray("song").getJSONObject(0).getString("id");
        rest("star", "id=" + id);
        // A new activity stands for the next start, at which starred songs are downloaded.
        Robolectric.buildActivity(MainActivity.class).setup();
        Supysonic.await(() -> DownloadTracker.isTracked(id));

        // The first click turns the sync off; the second turns it on again and opens its dialog,
        // whose cancel is tested.
        sync.performClick();
        sync.performClick();
        ((ScreenHost) shown(activity, StarredSyncDialogFragment.class).dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(App.getPreferences().getBoolean("sync_starred_tracks_for_offline_use", false));
        // Cancelling turns off both the preference and the switch.
        assertFalse(sync.isChecked());
    }

    /** Calls the server's REST endpoint as admin and returns its JSON answer. */
    private static String rest(String endpoint, String query) throws Exception {
        // Signs in with the password in plain text and asks for JSON; the query given is appended
        // last.
        try (java.io.InputStream in = new URL(url + "/rest/" + endpoint + "?u=admin&p=admin&v=1.10.2&c=test&f=json&" + query).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    @Test
    public void theStarredArtistsSyncDialogsCancelTurnsTheSyncOffAgain() throws Exception {
        MainActivity activity = start("starred-artists-id");
        TwoStatePreference sync = settingsSwitch(openSettings(activity), "sync_starred_artists_for_offline_use");
        sync.performClick();
        // The sync is already on while its dialog is open.
        assertTrue(App.getPreferences().getBoolean("sync_starred_artists_for_offline_use", false));
        StarredArtistSyncDialog dialog = shown(activity, StarredArtistSyncDialog.class);
        ((ScreenHost) dialog.dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(App.getPreferences().getBoolean("sync_starred_artists_for_offline_use", false));
        // The cancel turns the preference off and unchecks the switch.
        assertFalse(sync.isChecked());
    }
}
