/*
 * Handles clicks for many screens and dialogs in one View.OnClickListener, choosing the action
 * from type, with twenty-one numbered cases plus a default for any other value. Each case casts
 * owner to the screen or dialog that built the handler and data to that action's payload. The
 * actions open Last.fm pages, navigate with argument Bundles, post fragment results, toggle a
 * track's star or fill in a radio editor form. Confirm-style dialogs do their work first and are
 * dismissed last. All three fields are final, so a handler's action and targets never change after
 * construction.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;
import com.melrobex.tempus.interfaces.StarCallback;
import com.melrobex.tempus.model.Download;
import com.branelia.tempo.radiobrowser.RadioBrowserStation;
import com.melrobex.tempus.subsonic.models.AlbumID3;
import com.melrobex.tempus.subsonic.models.AlbumInfo;
import com.melrobex.tempus.subsonic.models.ArtistID3;
import com.melrobex.tempus.subsonic.models.ArtistInfo2;
import com.melrobex.tempus.subsonic.models.ArtistInfoBase;
import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.ui.activity.MainActivity;
import com.melrobex.tempus.ui.fragment.AlbumPageFragment;
import com.melrobex.tempus.ui.fragment.ArtistPageFragment;
import com.melrobex.tempus.ui.fragment.FilterFragment;
import com.melrobex.tempus.ui.fragment.PlayerControllerFragment;
import com.melrobex.tempus.ui.fragment.SongListPageFragment;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class ClickHandler implements View.OnClickListener
{
    /**
     * Selects the branch in onClick; the owner and data types must match what that case casts to,
     * or the click throws ClassCastException.
     */
    public final int type;
    public final Object owner;
    public final Object data;

    public ClickHandler(final int type, final Object owner, final Object data) {
        this.type = type;
        this.owner = owner;
        this.data = data;
    }

    public final void onClick(final View view) {
        switch (type) {
            // Opens a year filter only for a positive year; a year of 0 or less creates no filter
            // and the click does nothing.
            case 0: {
                final AlbumPageFragment albumPageFragment = (AlbumPageFragment)owner;
                final int year = ((AlbumID3)data).getYear();
                FilterEntry filter = null;
                if (year > 0) {
                    filter = FilterEntries.create("year", String.valueOf(year));
                }
                if (filter != null) {
                    albumPageFragment.activity.openEntry(filter, true);
                    return;
                }
                break;
            }
            case 1: {
                final FragmentHost fragmentHost = (AlbumPageFragment)owner;
                final AlbumInfo albumInfo = (AlbumInfo)data;
                // Both Last.fm cases hand the page URL to whatever app handles ACTION_VIEW,
                // through the owning fragment.
                final Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(albumInfo.getLastFmUrl()));
                fragmentHost.startActivity(intent);
                return;
            }
            case 2: {
                final FragmentHost fragmentHost2 = (ArtistPageFragment)owner;
                final List list = (List)data;
                final String title = fragmentHost2.getString(R.string.artist_page_title_appears_on_section);
                final Bundle bundle = new Bundle();
                bundle.putString("ALBUM_LIST_TITLE", title);
                // Each album is replaced by its strippedForNav form before going into the Bundle;
                // an empty list still navigates, with an empty album list.
                final ArrayList list2 = new ArrayList(list.size());
                final Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    list2.add(((AlbumID3)iterator.next()).strippedForNav());
                }
                bundle.putParcelableArrayList("ALBUMS_OBJECT", list2);
                NavigationLookup.findController(fragmentHost2.requireView()).navigate(R.id.albumListPageFragment, bundle, null);
                return;
            }
            case 3: {
                final FragmentHost fragmentHost3 = (ArtistPageFragment)owner;
                final ArtistInfoBase artistInfoBase = (ArtistInfo2)data;
                final Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setData(Uri.parse(artistInfoBase.getLastFmUrl()));
                fragmentHost3.startActivity(intent2);
                return;
            }
            case 4: {
                final PlaybackControllerHolder playbackControllerHolder = (PlaybackControllerHolder)owner;
                final BooleanHolder booleanHolder = (BooleanHolder)data;
                final Bundle bundle2 = new Bundle();
                // The picked value is read from the holder as a String and posted under
                // "color_key" before the sheet is closed, so the listener receives it first.
                bundle2.putString("color_key", (String)booleanHolder.value);
                playbackControllerHolder.getParentManager().setFragmentResult("dialog_result_key", bundle2);
                playbackControllerHolder.close(false, false);
                return;
            }
            case 5: {
                final DefaultErrorActivity defaultErrorActivity = (DefaultErrorActivity)owner;
                final ClassPairHolder classPairHolder = (ClassPairHolder)data;
                final int i = 0;
                CrashRecovery.restart(defaultErrorActivity, classPairHolder);
                return;
            }
            case 6: {
                final FragmentHost fragmentHost4 = (BackgroundTaskDialog)owner;
                final TitledScreen titledScreen = (TitledScreen)data;
                final Context context = fragmentHost4.requireContext();
                // The ContextTask runs on its own new thread and the dialog is dismissed at once,
                // without waiting for it to finish.
                new Thread(new ContextTask(context, 2)).start();
                titledScreen.dismiss();
                return;
            }
            case 7: {
                final Fragment fragmentHost5 = (DownloadConfirmDialog)owner;
                final TitledScreen titledScreen2 = (TitledScreen)data;
                final Bundle bundle3 = new Bundle();
                // The confirmation reaches the parent fragment manager's listener for the
                // "DownloadDirectoryDialog" key, and only then is the dialog dismissed.
                bundle3.putBoolean("download_confirmed", true);
                fragmentHost5.getParentFragmentManager().setFragmentResult("DownloadDirectoryDialog", bundle3);
                titledScreen2.dismiss();
                return;
            }
            case 8: {
                final FilterFragment filterFragment = (FilterFragment)owner;
                final Bundle bundle4 = (Bundle)data;
                // Needs more than one selected entry: with 0 or 1 selected, a toast is shown and
                // no navigation happens.
                if (filterFragment.filterState.selected.size() > 1) {
                    filterFragment.activity.navController.navigate(R.id.action_filterFragment_to_songListPageFragment, bundle4, null);
                    return;
                }
                Toast.makeText(filterFragment.requireContext(), filterFragment.getString(R.string.filter_info_selection), Toast.LENGTH_SHORT).show();
                return;
            }
            case 9: {
                final PlayerControllerFragment playerControllerFragment = (PlayerControllerFragment)owner;
                final PlayableItem item = (PlayableItem)data;
                final ItemDetailsDialog detailsDialog = new ItemDetailsDialog(0);
                detailsDialog.item = item;
                // The details dialog is shown through the player sheet's parent manager rather
                // than this fragment's own.
                detailsDialog.show(playerControllerFragment.parentSheet.getParentManager(), null);
                return;
            }
            case 10: {
                final PlayerControllerFragment playerControllerFragment2 = (PlayerControllerFragment)owner;
                final ArtistID3 artistID3 = (ArtistID3)data;
                final Bundle bundle5 = new Bundle();
                bundle5.putParcelable("ARTIST_OBJECT", artistID3);
                NavHostFragment.findNavController(playerControllerFragment2).navigate(R.id.artistPageFragment, bundle5, null);
                // The sheet is collapsed after navigating so the new artist page is visible behind
                // it; case 12 does the same for albums.
                playerControllerFragment2.parentSheet.collapse();
                return;
            }
            case 11: {
                final PlayerControllerFragment playerControllerFragment3 = (PlayerControllerFragment)owner;
                final Child child = (Child)data;
                final PlayerControllerViewModel viewModel = playerControllerFragment3.viewModel;
                final Context context2 = playerControllerFragment3.requireContext();
                final MultiTypeWrapper repository = viewModel.repository;
                // Toggles the star state of the current track; a null track does nothing. Offline,
                // only the local favorite record is saved; online, the repository call gets a
                // TrackStarCallback with flag 0 for unstar or 1 for star. In every branch the
                // track's starred date is updated at once, without waiting for a result.
                if (child != null) {
                    final boolean isStarred = FavoriteResolver.resolve(1, child.getId(), child.getStarred() != null);
                    if (isStarred) {
                        if (ConnectionState.isOffline()) {
                            repository.saveFavorite(child.getId(), null, false, null);
                            child.setStarred(null);
                        }
                        else {
                            final String id = child.getId();
                            final StarCallback callback = new TrackStarCallback(viewModel, child, 0);
                            repository.getClass();
                            MultiTypeWrapper.stringWithHps(id, null, null, callback);
                            child.setStarred(null);
                        }
                    }
                    else if (ConnectionState.isOffline()) {
                        repository.saveFavorite(child.getId(), null, true, null);
                        child.setStarred(new Date());
                    }
                    else {
                        final String id2 = child.getId();
                        final StarCallback callback2 = new TrackStarCallback(viewModel, child, 1);
                        repository.getClass();
                        MultiTypeWrapper.getAlbum(id2, null, null, callback2);
                        child.setStarred(new Date());
                        App.getInstance().getClass();
                        // Starring online also queues a download, but only when the offline-sync
                        // preference is on and no custom download location is set.
                        if (App.getPreferences().getBoolean("sync_starred_tracks_for_offline_use", false) && Preferences.getCustomDownloadLocation() == null) {
                            MediaComponents.getDownloadTracker(context2).download(IoUtils.toMediaItem(child), new Download(child));
                        }
                    }
                }
                return;
            }
            case 12: {
                final PlayerControllerFragment playerControllerFragment4 = (PlayerControllerFragment)owner;
                final AlbumID3 albumID3 = (AlbumID3)data;
                final Bundle bundle6 = new Bundle();
                bundle6.putParcelable("ALBUM_OBJECT", albumID3);
                NavHostFragment.findNavController(playerControllerFragment4).navigate(R.id.albumPageFragment, bundle6, null);
                playerControllerFragment4.parentSheet.collapse();
                return;
            }
            case 13: {
                final PlayerControllerFragment playerControllerFragment5 = (PlayerControllerFragment)owner;
                final PlaybackControl control = (PlaybackControl)data;
                final CallbackDialog callbackDialog = new CallbackDialog();
                // The confirm dialog gets callbacks bound to this fragment and its playback
                // control, and is shown in the activity's fragment manager.
                callbackDialog.callback = new TaskCallbacks(playerControllerFragment5, control);
                callbackDialog.show(playerControllerFragment5.requireActivity().getSupportFragmentManager(), null);
                return;
            }
            case 14: {
                final ItemAdapter itemAdapter = (ItemAdapter)owner;
                final RadioBrowserStation radioBrowserStation = (RadioBrowserStation)data;
                // Reaches the editor dialog through the adapter's listener, so the adapter must
                // have been given a TaskAdapter whose target is that dialog.
                final RadioEditorDialog m1 = (RadioEditorDialog)((TaskAdapter)itemAdapter.listener).target;
                String s;
                // Prefers the resolved stream URL; the raw URL is used only when no resolved one
                // exists.
                if ((s = radioBrowserStation.urlResolved) == null) {
                    s = radioBrowserStation.url;
                }
                ((TextInputEditText)m1.editorBinding.nameInput).setText(radioBrowserStation.name);
                ((TextInputEditText)m1.editorBinding.urlInput).setText(s);
                ((TextInputEditText)m1.editorBinding.homepageInput).setText(radioBrowserStation.homepage);
                String favicon = null;
                final String favicon2 = radioBrowserStation.favicon;
                // A null or empty favicon writes null, which clears the favicon field instead of
                // leaving an old value.
                if (favicon2 != null && !favicon2.isEmpty()) {
                    favicon = radioBrowserStation.favicon;
                }
                ((TextInputEditText)m1.editorBinding.faviconInput).setText(favicon);
                // Dismissing the suggestion popup last lets the chosen station's values land in
                // the form first.
                m1.suggestionPopup.dismiss();
                return;
            }
            case 15: {
                final FragmentHost fragmentHost6 = (MainActionDialog)owner;
                final TitledScreen titledScreen3 = (TitledScreen)data;
                final MainActivity mainActivity = (MainActivity)fragmentHost6.getActivity();
                // getActivity is null once the dialog is detached, so onConfirmed runs only while
                // attached; the dialog is dismissed either way.
                if (mainActivity != null) {
                    mainActivity.onConfirmed();
                }
                titledScreen3.dismiss();
                return;
            }
            case 16: {
                final ActionNotice notice = (ActionNotice)owner;
                ((View.OnClickListener)data).onClick(view);
                notice.dismissWith(1);
                return;
            }
            case 17: {
                final SongListPageFragment songListPageFragment = (SongListPageFragment)owner;
                final List list3 = (List)data;
                // Shuffles the caller's list in place, then plays at most its first 500 songs:
                // 1200 songs start 500, 30 songs start all 30.
                Collections.shuffle((List)list3);
                PlaybackQueue.startPlayback(songListPageFragment.controller, list3.subList(0, Math.min(500, list3.size())), 0, 0L);
                ((PlayerHolder)songListPageFragment.activity.bottomSheet.content).setExpanded(true);
                return;
            }
            case 18: {
                final SyncConfirmDialog syncConfirmDialog = (SyncConfirmDialog)owner;
                final TitledScreen titledScreen4 = (TitledScreen)data;
                // Each of these three confirm cases turns its sync setting off first, then runs
                // the dialog's pending action if one is set, then dismisses.
                FeatureFlags2.setSyncEnabled(false);
                if (syncConfirmDialog.callback != null) {
                    syncConfirmDialog.callback.run();
                }
                titledScreen4.dismiss();
                return;
            }
            case 19: {
                final StarredArtistSyncDialog starredArtistSyncDialog = (StarredArtistSyncDialog)owner;
                final TitledScreen titledScreen5 = (TitledScreen)data;
                PreferenceReader.putBoolean("sync_starred_artists_for_offline_use", false);
                if (starredArtistSyncDialog.binding != null) {
                    final PendingAction binding = starredArtistSyncDialog.binding;
                    binding.run();
                }
                titledScreen5.dismiss();
                return;
            }
            case 20: {
                final StarredSyncDialogFragment starredSyncDialogFragment = (StarredSyncDialogFragment)owner;
                final TitledScreen titledScreen6 = (TitledScreen)data;
                FeatureFlags2.setStarredSyncEnabled(false);
                if (starredSyncDialogFragment.presenter != null) {
                    final PendingAction presenter = starredSyncDialogFragment.presenter;
                    presenter.run();
                }
                titledScreen6.dismiss();
                return;
            }
            default: {
                final ItemDetailsDialog detailsDialog2 = (ItemDetailsDialog)owner;
                final FilterEntry entry = (FilterEntry)data;
                detailsDialog2.close(true, false);
                ((MainActivity)detailsDialog2.requireActivity()).openEntry(entry, true ^ "song".equals((String)entry.kind));
            }
        }
    }
}
