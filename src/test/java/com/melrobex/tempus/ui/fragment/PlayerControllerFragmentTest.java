package com.melrobex.tempus.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.Playback;
import com.melrobex.tempus.Supysonic;
import com.melrobex.tempus.service.MediaService;
import com.melrobex.tempus.ui.activity.MainActivity;
import com.melrobex.tempus.ui.fragment.bottomsheetdialog.AlbumBottomSheetDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerControllerFragmentTest {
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

    @Test
    public void playsAndControls() throws Exception {
        Supysonic.signIn(url, "player-id");
        MediaService service = Playback.bind();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.navController.navigate(R.id.albumCatalogueFragment);
        shadowOf(Looper.getMainLooper()).idle();
        AlbumCatalogueFragment catalogue = (AlbumCatalogueFragment) activity.navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        Supysonic.await(() -> catalogue.albumAdapter.getItemCount() == 3);
        Bundle bundle = new Bundle();
        bundle.putParcelable("ALBUM_OBJECT", catalogue.albums.get(0).strippedForNav());
        catalogue.onAlbumLongClick(bundle);
        shadowOf(Looper.getMainLooper()).idle();
        AlbumBottomSheetDialog sheet = (AlbumBottomSheetDialog) activity.navHost.getChildFragmentManager().getFragments().get(1);
        sheet.requireView().findViewById(R.id.album_sheet_play_text_view).performClick();
        Supysonic.await(() -> service.getPlayer().getMediaItemCount() == 3);
        for (int i = 0; i < 40; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            System.out.println("STATE " + service.getPlayer().getPlaybackState() + " playing=" + service.getPlayer().isPlaying() + " dur=" + service.getPlayer().getDuration()
                    + " pos=" + service.getPlayer().getCurrentPosition() + " err=" + service.getPlayer().getPlayerError() + " sheet=" + activity.bottomSheet.content.sheetBehavior.getState());
        }
        if (service.getPlayer().getPlayerError() != null) service.getPlayer().getPlayerError().printStackTrace(System.out);
        PlayerControllerFragment player = (PlayerControllerFragment) ((PlayerControllerFragment.ParentSheet) activity.getSupportFragmentManager().findFragmentById(R.id.player_bottom_sheet))
                .getChildFragmentManager().findFragmentById(R.id.player_controller_fragment);
        System.out.println("TITLE " + player.binding.title.getText() + " / " + player.binding.artist.getText() + " speed " + player.playbackSpeedLabel.getText());
    }
}
