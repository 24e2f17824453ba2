/*
 * Tests sharing from start to end against supysonic. The share list opened from the settings is
 * checked first while it is empty. Then the album sheet shares an album, and the copied link is
 * fetched over HTTP. The list is reopened, the single share is edited, and the server is queried
 * until it holds the edit. shown searches the activity's fragments and then the navigation host's.
 * shares waits for a newly shown AlertDialog because the list is read asynchronously.
 */
package com.melrobex.tempus.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;
import com.melrobex.tempus.Supysonic;
import com.melrobex.tempus.subsonic.base.ApiResponse;
import com.melrobex.tempus.subsonic.models.AlbumID3;
import com.melrobex.tempus.subsonic.models.Share;
import com.melrobex.tempus.ui.activity.MainActivity;
import com.melrobex.tempus.ui.fragment.bottomsheetdialog.AlbumBottomSheetDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.SecondaryApiService;
import unnamed.ShareUpdateDialogFragment;

/**
 * Against supysonic and the stand-in's shares: the album sheet shares its album and copies
 * the share's link, which the stand-in serves; Settings lists the shares (or says there are none),
 * and the one picked is edited in ShareUpdateDialogFragment (description, expiry).
 */
@RunWith(RobolectricTestRunner.class)
public class ShareUpdateDialogFragmentTest {
    private static String url;

    @BeforeClass
    public static void startServer() throws Exception {
        url = Supysonic.start();
        // Retrofit checks this property when it picks its platform, so Dalvik makes its callbacks
        // run on the main thread.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        Supysonic.stop();
    }

    /** The fragment of the type that the activity or its navigation shows. */
    private static <T extends Fragment> T shown(MainActivity activity, Class<T> type) {
        // Idling commits pending fragment transactions, so a fragment that was just navigated to
        // is in the lists.
        shadowOf(Looper.getMainLooper()).idle();
        // The activity's own fragments come before the navigation's, so a match there is returned
        // first.
        List<Fragment> fragments = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        fragments.addAll(activity.navHost.getChildFragmentManager().getFragments());
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Opens the settings' shares from the library's toolbar: the new dialog, once the list is read. */
    private static AlertDialog shares(MainActivity activity) throws Exception {
        // The dialog shown before the click is kept, so that a leftover dialog cannot end the wait
        // below.
        Dialog before = ShadowDialog.getLatestDialog();
        SettingsFragmentTest.openSettings(activity).findPreference("shares").performClick();
        // The wait ends only on a dialog other than the earlier one that is also an AlertDialog.
        Supysonic.await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void sharesAnAlbumThenListsAndEditsTheShare() throws Exception {
        Supysonic.signIn(url, "shares-id");
        // Calls the server synchronously with execute() and takes the first of up to 10 albums
        // from offset 0.
        AlbumID3 album = ((ApiResponse) App.getSubsonicClient(false).getAlbumListClient()
                .getAlbumList2("alphabeticalByName", 10, 0, null, null).execute().body()).getSubsonicResponse().getAlbumList2().getAlbums().get(0);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The server has no shares yet: the list says so.
        AlertDialog none = shares(activity);
        // With no shares on the server, the dialog shows a message instead of a list.
        assertEquals("No shares", ((TextView) none.findViewById(android.R.id.message)).getText().toString());
        none.dismiss();

        Bundle arguments = new Bundle();
        // The sheet reads its album from the ALBUM_OBJECT argument.
        arguments.putParcelable("ALBUM_OBJECT", album);
        activity.navController.navigate(R.id.albumBottomSheetDialog, arguments);
        shadowOf(Looper.getMainLooper()).idle();
        shown(activity, AlbumBottomSheetDialog.class).requireView().findViewById(R.id.album_sheet_share_text_view).performClick();
        Supysonic.await(() -> "Share link copied".equals(ShadowToast.getTextOfLatestToast()));
        // The link is read from the first item of the clipboard's primary clip, where sharing puts
        // it.
        String link = ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        // Fetching the link over HTTP checks that the server's share page names the album in its
        // h1 heading.
        try (InputStream page = new URL(link).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>" + album.getName() + "</h1>"));
        }

        // Opened again, the list shows the share made.
        ListView list = shares(activity).getListView();
        // The list now holds exactly the one share that was just made.
        assertEquals(1, list.getAdapter().getCount());
        // No row view is passed; position 0 picks the first and only share.
        list.performItemClick(null, 0, 0);
        ShareUpdateDialogFragment editor = shown(activity, ShareUpdateDialogFragment.class);
        ((TextView) editor.binding.descriptionInput).setText("For friends");
        // The expiry field opens a MaterialDatePicker as a child fragment of the editor.
        editor.binding.expirationInput.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is the editor's only child fragment, at index 0.
        MaterialDatePicker<?> picker = (MaterialDatePicker<?>) editor.getChildFragmentManager().getFragments().get(0);
        // Confirms the picker's preselected date, which the editor stores in expiresTime.
        picker.requireView().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        ((AlertDialog) editor.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Reads the shares through SecondaryApiService straight from the server, not from what the
        // dialog shows.
        SecondaryApiService shares = (SecondaryApiService) App.getSubsonicClient(false).getSharingClient().secondary;
        Supysonic.await(() -> {
            try {
                Share share = shares.getShares(App.getSubsonicClient(false).getParams()).execute().body().getSubsonicResponse().getShares().getShares().get(0);
                // The expiry must equal expiresTime to the millisecond, so the date the editor
                // computed is exactly what the server stored.
                return "For friends".equals(share.getDescription()) && share.getExpires().getTime() == editor.expiresTime;
            } catch (Exception e) {
                // A failed request becomes an AssertionError instead of being read as "not yet".
                throw new AssertionError(e);
            }
        });
    }
}
