/*
 * Dispatches a long click, by kind, to a screen-specific action on the object held in target. Most
 * cases cast target to a list holder, take the item at the holder's position from its adapter, put
 * it in a Bundle under a key such as ALBUM_OBJECT, ARTIST_OBJECT, TRACK_OBJECT or
 * PODCAST_CHANNEL_OBJECT, and call the adapter fragment's long-click method; others delegate to a
 * method on the holder. Case 12 switches the active server and case 21 opens a song detail dialog.
 * The class of target must match kind, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageButton;

import com.melrobex.tempus.App;
import com.melrobex.tempus.model.Server;
import com.melrobex.tempus.subsonic.models.AlbumID3;
import com.melrobex.tempus.subsonic.models.ArtistID3;
import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.ui.activity.MainActivity;
import com.melrobex.tempus.ui.fragment.ArtistCatalogueFragment;
import com.melrobex.tempus.ui.fragment.ArtistPageFragment;
import com.melrobex.tempus.ui.fragment.DirectoryFragment;
import com.melrobex.tempus.ui.fragment.PodcastChannelCatalogueFragment;
import com.melrobex.tempus.ui.fragment.bottomsheetdialog.SongBottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public final class LongClickHandler implements View.OnLongClickListener {
    /**
     * Picks the branch in onLongClick: 0 to 21 have their own case, and any other value falls to
     * the radio branch.
     */
    public final int kind;
    /**
     * Object the chosen branch casts and acts on; it is fixed at construction.
     */
    public final Object target;

    public LongClickHandler(int i, Object o) {
        kind = i;
        target = o;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Return value for the cases whose outcome depends on the callee; the other cases return
        // true directly.
        boolean z = false;

        int i = this.kind;
        Object localObject = this.target;
        Bundle localBundle;
        switch (i){
            // Unlisted kinds, including negatives and values above 21, treat target as a radio
            // holder.
            default:
                ((RadioHolder) localObject).onLongClickRadio();
                return true;
            case 0:
                // Album items go through strippedForNav before being bundled, and the event is
                // reported as consumed.
                localBundle = new Bundle();
                localBundle.putParcelable("ALBUM_OBJECT", ((AlbumID3)(((AlbumAdapter)((AlbumHolder)localObject).adapter).items.get(((AlbumHolder)localObject).getPosition()))).strippedForNav());
                ((AlbumAdapter)((AlbumHolder)localObject).adapter).fragment.onAlbumLongClick(localBundle);
                return true;
            case 1:
                // Same key and callback as case 0, but the item comes from an ArtistAdapter.
                localBundle = new Bundle();
                localBundle.putParcelable("ALBUM_OBJECT", ((AlbumID3)(((ArtistAdapter)((ArtistHolder)localObject).adapter).items.get(((ArtistHolder)localObject).getPosition()))).strippedForNav());
                ((ArtistAdapter)((ArtistHolder)localObject).adapter).fragment.onAlbumLongClick(localBundle);
                return true;
            case 2:
                // Reads the catalogue adapter's albums list, not an items list.
                localBundle = new Bundle();
                localBundle.putParcelable("ALBUM_OBJECT", ((AlbumID3)(((AlbumCatalogueAdapter)((TrackViewHolder)localObject).adapter).albums.get(((TrackViewHolder)localObject).getPosition()))).strippedForNav());
                ((AlbumCatalogueAdapter)((TrackViewHolder)localObject).adapter).fragment.onAlbumLongClick(localBundle);
                return true;
            case 3:
                ((SongHolder)localObject).onLongClickSong();
                return true;
            case 4:
                // Artist entries are stripped with strippedForNav before they reach
                // onArtistLongClick.
                localBundle = new Bundle();
                localBundle.putParcelable("ARTIST_OBJECT", ((ArtistID3)(((ArtistListAdapter)((ArtistListHolder)localObject).adapter).artists.get(((ArtistListHolder)localObject).getPosition()))).strippedForNav());
                ((ArtistListAdapter)((ArtistListHolder)localObject).adapter).fragment.onArtistLongClick(localBundle);
                return true;
            case 5:
                // Here the stored item is bundled as it is, cast to Parcelable, with no stripping.
                localBundle = new Bundle();
                localBundle.putParcelable("ARTIST_OBJECT", (Parcelable)((AlbumAdapter)((ArtistPageHolder)localObject).adapter).items.get(((ArtistPageHolder)localObject).getPosition()));
                ((ArtistPageFragment)((AlbumAdapter)((ArtistPageHolder)localObject).adapter).fragment).onArtistLongClick(localBundle);
                return true;
            case 6:
                localBundle = new Bundle();
                localBundle.putParcelable("ARTIST_OBJECT", (Parcelable)((FragmentHost2)((ArtistCatalogueHolder)localObject).adapter).items.get(((ArtistCatalogueHolder)localObject).getPosition()));
                ((ArtistCatalogueFragment)((FragmentHost2)((ArtistCatalogueHolder)localObject).adapter).fragment).onArtistLongClick(localBundle);
                return true;
            case 7:
                ((ArtistViewHolder)localObject).onLongClickArtist();
                return true;
            case 8:
                localBundle = new Bundle();
                localBundle.putParcelable("TRACK_OBJECT", (Parcelable)((TrackAdapter)((TrackHolder)localObject).adapter).tracks.get(((TrackHolder)localObject).getPosition()));
                ((TrackAdapter)((TrackHolder)localObject).adapter).fragment.onMediaLongClick(localBundle);
                return true;
            case 9:
                // The group holder's result is returned, so a false from it leaves the long click
                // unconsumed.
                z = ((DownloadGroupViewHolder)localObject).handleGroupLongClick();
                return z;
            // Calls the holder's query listener with the holder's current query instead of opening
            // a menu.
            case 10:
                ((SearchDialogHolder)localObject).listener.onQuery(((SearchDialogHolder)localObject).getQuery());
                return true;
            case 11:
                ((PlaylistHolder)localObject).onLongClickPlaylist();
                return true;
            // Makes the selected server the active one: its fields are copied into preferences,
            // setup is marked done, the repository is cleared and MainActivity is started afresh.
            case 12:
                ServerEditor serverFragment = (ServerEditor)localObject;
                ArrayList localArrayList = serverFragment.serverList;
                // A null serverList goes to throwUninitialized with the field name, and the throw
                // null that follows ends the branch even if that call returns.
                if (localArrayList == null) {
                    ObjectUtils.throwUninitialized("serverList");
                    throw null;
                }
                // selectedIndex must index into serverList, otherwise get throws
                // IndexOutOfBoundsException.
                Server localServer = (Server) localArrayList.get(serverFragment.selectedIndex);
                String str1 = localServer.getServerId();
                String str2 = localServer.getAddress();
                String str3 = localServer.getUsername();
                String str4 = localServer.getPassword();
                // The main address is read a second time for in_use_server_address, so server and
                // in_use_server_address start out equal.
                String str5 = localServer.getAddress();
                String str6 = localServer.getLocalAddress();
                String str7 = str6;
                // Without a local address, local_address falls back to the main address.
                if (str6 == null)
                    str7 = localServer.getAddress();
                String str8 = localServer.getClientCert();
                String str = str8;
                // A missing client certificate or custom headers value is stored as an empty
                // string rather than null.
                if (str8 == null)
                    str = "";
                str8 = localServer.getCustomHeaders();
                String str9 = str8;
                if (str8 == null)
                    str9 = "";
                // Each key gets its own editor and apply call; apply updates the in-memory
                // preferences at once and writes to disk in the background.
                SharedPreferences localPreferences = App.getInstance().getPreferences();
                SharedPreferences.Editor localEditor = localPreferences.edit();
                localEditor.putString("server_id", str1);
                localEditor.apply();
                localPreferences = App.getInstance().getPreferences();
                localEditor = localPreferences.edit();
                localEditor.putString("server", str2);
                localEditor.apply();
                localPreferences = App.getInstance().getPreferences();
                localEditor = localPreferences.edit();
                localEditor.putString("user", str3);
                localEditor.apply();
                localPreferences = App.getInstance().getPreferences();
                localEditor = localPreferences.edit();
                localEditor.putString("password", str4);
                localEditor.apply();
                localPreferences = App.getInstance().getPreferences();
                localEditor = localPreferences.edit();
                localEditor.putString("in_use_server_address", str5);
                localEditor.apply();
                localPreferences = App.getInstance().getPreferences();
                localEditor = localPreferences.edit();
                localEditor.putString("local_address", str7);
                localEditor.apply();
                localPreferences = App.getInstance().getPreferences();
                localEditor = localPreferences.edit();
                localEditor.putString("client_cert", str);
                localEditor.apply();
                localPreferences = App.getInstance().getPreferences();
                localEditor = localPreferences.edit();
                localEditor.putString("custom_headers", str9);
                localEditor.apply();
                // Setup is flagged done only after every server key has been written.
                App.setSetupDone(true);
                new ContentRepository().clear();
                // The host activity is finished and a new MainActivity is started from the
                // fragment's context.
                serverFragment.requireActivity().finish();
                serverFragment.startActivity(new Intent(serverFragment.requireContext(), MainActivity.class));
                return true;
            case 13:
                // Only non-directory entries are bundled and sent to onMediaLongClick; for a
                // directory z stays false and the long click is left unconsumed.
                localBundle = new Bundle();
                z = false;
                if (!((Child)((List)((ItemAdapter)((DirectoryItemHolder)localObject).adapter).items).get(((DirectoryItemHolder)localObject).getPosition())).isDir()) {
                    localBundle.putParcelable("TRACK_OBJECT", (Parcelable)((List)((ItemAdapter)((DirectoryItemHolder)localObject).adapter).items).get(((DirectoryItemHolder)localObject).getPosition()));
                    ((DirectoryFragment)((ItemAdapter)((DirectoryItemHolder)localObject).adapter).fragment).onMediaLongClick(localBundle);
                    z = true;
                }
                return z;
            // Hides the search bar's clear button rather than opening a menu.
            case 14:
                ((ImageButton)((SearchBarLayout)((SearchBarHolder)localObject).binding.view).clearButton).setVisibility(View.GONE);
                return true;
            case 15:
                ((PlaylistSongHolder)localObject).onLongClickPlaylistSong();
                return true;
            case 16:
                localBundle = new Bundle();
                localBundle.putParcelable("PODCAST_CHANNEL_OBJECT", (Parcelable)((FragmentHost2)((PodcastChannelHolder)localObject).adapter).items.get(((PodcastChannelHolder)localObject).getPosition()));
                ((PodcastChannelCatalogueFragment)((FragmentHost2)((PodcastChannelHolder)localObject).adapter).fragment).onPodcastChannelLongClick(localBundle);
                return true;
            case 17:
                ((PodcastChannelViewHolder)localObject).onLongClickPodcast();
                return true;
            // The track holder decides whether the long click is consumed.
            case 18:
                z = ((TrackItemHolder)localObject).onLongClickTrack();
                return z;
            case 19:
                ((GenreHolder)localObject).onLongClickGenre();
                return true;
            case 20:
                localBundle = new Bundle();
                localBundle.putParcelable("TRACK_OBJECT", (Parcelable)((AlbumAdapter)((TrackListHolder)localObject).adapter).items.get(((TrackListHolder)localObject).getPosition()));
                ((TrackFragment)((AlbumAdapter)((TrackListHolder)localObject).adapter).fragment).onMediaLongClick(localBundle);
                return true;
            // Opens a SongDetailDialog for the sheet's song through the activity's fragment
            // manager, then dismisses the sheet.
            case 21:
                SongBottomSheetDialog dialog = (SongBottomSheetDialog)localObject;
                localBundle = new Bundle();
                localBundle.putParcelable("TRACK_OBJECT", dialog.song);
                SongDetailDialog detailDialog = new SongDetailDialog();
                detailDialog.setArguments(localBundle);
                detailDialog.show(dialog.requireActivity().getSupportFragmentManager(), null);
                // The detail dialog belongs to the activity's fragment manager, not the sheet's,
                // so dismissing the sheet after showing the dialog does not remove it.
                dialog.dismiss();
                return true;
        }
    }
}
