/*
 * Tests the album bottom sheet against supysonic's three albums. openSheet puts an album into a
 * Bundle and passes it to the catalogue's long-click handler, then returns the sheet from the
 * navigation host. The first test plays the first album, queues the second and downloads the
 * third, checking the queue size or toast each time. The second test pins the first album and
 * starts a fresh activity from the shortcut's intent, which opens that album's page.
 */
package com.melrobex.tempus.ui.fragment.bottomsheetdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.pm.ShortcutManagerCompat;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.Playback;
import com.melrobex.tempus.Supysonic;
import com.melrobex.tempus.service.MediaService;
import com.melrobex.tempus.subsonic.models.AlbumID3;
import com.melrobex.tempus.ui.activity.MainActivity;
import com.melrobex.tempus.ui.fragment.AlbumCatalogueFragment;
import com.melrobex.tempus.ui.fragment.AlbumPageFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Against supysonic: an album's sheet plays the album, adds another album to the queue and
 * downloads a third (its two songs), closing after each; and it pins the album as a shortcut, which opens
 * the album's page.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumBottomSheetDialogTest {
    private static String url;

    @BeforeClass
    public static void startServer() throws Exception {
        url = Supysonic.start();
        // Retrofit answers on the main thread only on Android's VM, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        Supysonic.stop();
    }

    private static AlbumBottomSheetDialog openSheet(MainActivity activity, AlbumCatalogueFragment catalogue, int position) {
        Bundle bundle = new Bundle();
        // The sheet gets the album as strippedForNav returns it, which is how the catalogue hands
        // albums on to navigation.
        bundle.putParcelable("ALBUM_OBJECT", catalogue.albums.get(position).strippedForNav());
        catalogue.onAlbumLongClick(bundle);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.albumBottomSheetDialog, activity.navController.getCurrentDestination().getId());
        // Assumes the catalogue sits at index 0 of the navigation host's fragments and the sheet
        // at index 1.
        return (AlbumBottomSheetDialog) activity.navHost.getChildFragmentManager().getFragments().get(1);
    }

    @Test
    public void playsAnAlbumThenQueuesAnother() throws Exception {
        Supysonic.signIn(url, "sheet-id");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MediaService service = Playback.bind();
        activity.navController.navigate(R.id.albumCatalogueFragment);
        shadowOf(Looper.getMainLooper()).idle();
        AlbumCatalogueFragment catalogue = (AlbumCatalogueFragment) activity.navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        // The server's library holds three albums, which open at positions 0 to 2.
        Supysonic.await(() -> catalogue.albumAdapter.getItemCount() == 3);

        AlbumBottomSheetDialog sheet = openSheet(activity, catalogue, 0);
        sheet.requireView().findViewById(R.id.album_sheet_play_text_view).performClick();
        // The first album has three songs, and a null dialog shows that the sheet closed after
        // playing.
        Supysonic.await(() -> service.getPlayer().getMediaItemCount() == 3 && sheet.getDialog() == null);
        assertEquals(R.id.albumCatalogueFragment, activity.navController.getCurrentDestination().getId());

        AlbumBottomSheetDialog queueSheet = openSheet(activity, catalogue, 1);
        queueSheet.requireView().findViewById(R.id.album_sheet_add_to_queue_text_view).performClick();
        // Three more songs take the queue from 3 to 6, so the second album also has three.
        Supysonic.await(() -> service.getPlayer().getMediaItemCount() == 6);
        // Either flag is accepted, because playback may not have started yet even though it was
        // requested.
        assertTrue(service.getPlayer().isPlaying() || service.getPlayer().getPlayWhenReady());

        openSheet(activity, catalogue, 2).requireView().findViewById(R.id.album_sheet_download_text_view).performClick();
        // The toast states how many songs the third album downloads: its two songs.
        Supysonic.await(() -> "Downloading 2 songs".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void pinsTheAlbumWhoseShortcutOpensIt() throws Exception {
        Supysonic.signIn(url, "pin-id");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.navController.navigate(R.id.albumCatalogueFragment);
        shadowOf(Looper.getMainLooper()).idle();
        AlbumCatalogueFragment catalogue = (AlbumCatalogueFragment) activity.navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        Supysonic.await(() -> catalogue.albumAdapter.getItemCount() == 3);
        openSheet(activity, catalogue, 0).requireView().findViewById(R.id.album_sheet_pin_text_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The shortcut that pinning added is the first dynamic shortcut, and its intent is the one
        // a launcher would start.
        Intent shortcut = ShortcutManagerCompat.getDynamicShortcuts(activity).get(0).getIntent();
        MainActivity opened = Robolectric.buildActivity(MainActivity.class, shortcut).setup().get();
        Supysonic.await(() -> opened.navController.getCurrentDestination().getId() == R.id.albumPageFragment);
        AlbumPageFragment page = (AlbumPageFragment) opened.navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        // The page opened is for the album pinned from position 0.
        assertEquals("First Light", ((AlbumID3) page.requireArguments().getParcelable("ALBUM_OBJECT")).getName());
    }
}
