/*
 * Dispatches observed values for the album page to one of several update routines, chosen by the
 * kind fixed at construction, so one class serves as the callback for many observed sources. Each
 * branch casts the incoming value to the type its source delivers, then updates the fragment's
 * binding, song adapter or navigation. Kinds 0 and 5 together keep the adapter's playback
 * highlight in step whichever of the media id or the playing flag changes. Kind 6 builds the
 * adapter and then registers a kind 4 callback on the song list, so songs are applied to an
 * adapter that already exists. Most branches skip their work when fragment.binding is null.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.subsonic.models.AlbumID3;
import com.melrobex.tempus.subsonic.models.AlbumInfo;
import com.melrobex.tempus.subsonic.models.ArtistID3;
import com.melrobex.tempus.ui.fragment.AlbumPageFragment;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

public final class AlbumPageCallback implements ListConsumer {
   /**
    * Selects the branch in onResult: values 0 to 7 each have their own case, and any other value
    * loads the cover image.
    */
   public final int kind;

   public final AlbumPageFragment fragment;

   public AlbumPageCallback(AlbumPageFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onResult(Object value) {
      int kind = this.kind;
      // autoPlay starts null, so it stays null when the fragment has no arguments bundle.
      String autoPlay = null;
      boolean cacheOnly = true;
      AlbumPageFragment fragment = this.fragment;
      switch (kind) {
         case 0:
            // Kind 0 receives the current media id and pairs it with the last known playing flag;
            // a null flag counts as not playing.
            String mediaId = (String)value;
            if (fragment.songAdapter != null) {
               Boolean playing = (Boolean)fragment.playbackViewModel.playing.getValue();
               fragment.songAdapter.setPlaybackState(mediaId, playing != null && playing.booleanValue());
            }
            break;
         case 1:
            // Kind 1 shows the album notes, while a null info hides the notes label instead.
            AlbumInfo info = (AlbumInfo)value;
            AlbumPageBinding infoBinding = fragment.binding;
            if (info != null) {
               if (infoBinding != null) {
                  infoBinding.notesLabel.setVisibility(View.VISIBLE);
               }

               AlbumPageBinding notesBinding = fragment.binding;
               if (notesBinding != null) {
                  notesBinding.notesLabel.setText(NotesFormatter.format(info.getNotes()));
               }

               // A click listener on the notes is set only when a Last.fm URL is present and
               // non-empty; otherwise this branch sets none.
               if (fragment.binding != null && info.getLastFmUrl() != null && !info.getLastFmUrl().isEmpty()) {
                  fragment.binding.notesLabel.setOnClickListener(new ClickHandler(1, fragment, info));
               }
            } else if (infoBinding != null) {
               infoBinding.notesLabel.setVisibility(View.GONE);
            }
            break;
         case 2:
            // Kind 2 receives the song list. A non-empty list wires play and shuffle with modes 0
            // and 1 and may trigger an automatic click; a null or empty list disables both
            // buttons.
            List songs = (List)value;
            if (fragment.binding != null && songs != null && !songs.isEmpty()) {
               fragment.binding.playButton.setOnClickListener(new PlaybackClickListener(fragment, songs, 0));
               fragment.binding.shuffleButton.setOnClickListener(new PlaybackClickListener(fragment, songs, 1));
               Bundle arguments = fragment.q;
               // Reads the shared executor so its holder is initialised.
               ExecutorService executor = PlaybackQueue.backgroundExecutor;
               if (arguments != null) {
                  autoPlay = arguments.getString("AUTO_PLAY");
               }

               // The AUTO_PLAY argument is removed once read, so a later delivery of the song list
               // finds null and does not click the button again.
               if (autoPlay != null) {
                  arguments.remove("AUTO_PLAY");
               }

               // Only the exact strings play and shuffle trigger a click; any other value is
               // consumed without effect.
               if ("play".equals(autoPlay)) {
                  fragment.binding.playButton.performClick();
               } else if ("shuffle".equals(autoPlay)) {
                  fragment.binding.shuffleButton.performClick();
               }
            }

            if (fragment.binding != null && (songs == null || songs.isEmpty())) {
               fragment.binding.playButton.setEnabled(false);
               fragment.binding.shuffleButton.setEnabled(false);
            }
            break;
         case 3:
            // Kind 3 receives the resolved artist. onArtistLoaded runs first whether or not the
            // lookup succeeded, then a null artist shows an error toast instead of navigating.
            ArtistID3 artist = (ArtistID3)value;
            fragment.onArtistLoaded();
            if (artist == null) {
               Toast.makeText(fragment.requireContext(), R.string.album_error_retrieving_artist, Toast.LENGTH_SHORT).show();
            } else {
               Bundle bundle = new Bundle();
               // The artist goes into the navigation bundle in the form returned by
               // strippedForNav.
               bundle.putParcelable("ARTIST_OBJECT", artist.strippedForNav());
               fragment.activity.navController.navigate(R.id.action_albumPageFragment_to_artistPageFragment, bundle, null);
            }
            break;
         case 4:
            // Kind 4 is registered by kind 6 only after songAdapter has been assigned, which is
            // why no null check on the adapter is made here.
            List items = (List)value;
            fragment.songAdapter.setItems(items);
            fragment.updateSongsView();
            break;
         case 5:
            // Kind 5 is the counterpart of kind 0: it receives the playing flag and pairs it with
            // the current media id.
            Boolean isPlaying = (Boolean)value;
            if (fragment.songAdapter != null) {
               String currentId = (String)fragment.playbackViewModel.currentMediaId.getValue();
               fragment.songAdapter.setPlaybackState(currentId, isPlaying != null && isPlaying.booleanValue());
            }
            break;
         case 6:
            // Kind 6 builds a fresh adapter for the loaded album, hands it the fragment's media
            // browser, then observes the album's songs with a kind 4 callback tied to the view
            // lifecycle.
            AlbumID3 loadedAlbum = (AlbumID3)value;
            AlbumPageFragment owner = this.fragment;
            if (owner.binding != null && loadedAlbum != null) {
               SongListAdapter adapter = new SongListAdapter(owner.getViewLifecycleOwner(), owner, false, false, loadedAlbum);
               owner.songAdapter = adapter;
               owner.binding.songRecyclerView.setAdapter(adapter);
               owner.songAdapter.mediaBrowser = owner.mediaBrowser;
               owner.updateSongsView();
               owner.albumPageViewModel.songs.observe(owner.getViewLifecycleOwner(), new AlbumPageCallback(owner, 4));
            }
            break;
         case 7:
            // Kind 7 fills the header labels from the album metadata. The duration is shown in
            // whole minutes by integer division, so 245 becomes 4, and a null duration shows 0.
            AlbumID3 album = (AlbumID3)value;
            AlbumPageBinding albumBinding = fragment.binding;
            if (albumBinding != null && album != null) {
               albumBinding.toolbar.setTitle(album.getName());
               fragment.binding.nameLabel.setText(album.getName());
               fragment.binding.artistLabel.setText(album.getArtist());
               LinkHelper.makeLinkable(fragment.binding.artistLabel);
               FilterEntry artistLink;
               // An artist filter link is built only for a non-empty artist id; otherwise the
               // long-click listener receives null.
               if (album.getArtistId() != null && !album.getArtistId().isEmpty()) {
                  artistLink = FilterEntries.create("artist", album.getArtistId());
               } else {
                  artistLink = null;
               }

               fragment.binding.artistLabel.setOnLongClickListener(new AlbumLongClickListener(fragment, artistLink, 0));
               ((TextView)fragment.binding.yearLabel).setText(album.getYear() != 0 ? String.valueOf(album.getYear()) : "");
               // A year of 0 counts as unknown: the label text is cleared, and the label is hidden
               // and stripped of its listeners and link styling.
               if (album.getYear() != 0) {
                  ((TextView)fragment.binding.yearLabel).setVisibility(View.VISIBLE);
                  LinkHelper.makeLinkable((TextView)fragment.binding.yearLabel);
                  ((TextView)fragment.binding.yearLabel).setOnClickListener(new ClickHandler(0, fragment, album));
                  ((TextView)fragment.binding.yearLabel).setOnLongClickListener(new AlbumLongClickListener(fragment, album, 1));
               } else {
                  ((TextView)fragment.binding.yearLabel).setVisibility(View.GONE);
                  ((TextView)fragment.binding.yearLabel).setOnClickListener(null);
                  ((TextView)fragment.binding.yearLabel).setOnLongClickListener(null);
                  LinkHelper.clearLinkable((TextView)fragment.binding.yearLabel);
               }

               ((TextView)fragment.binding.trackCountLabel)
                  .setText(
                     fragment.getString(
                        R.string.album_page_tracks_count_and_duration,
                        new Object[]{album.getSongCount(), album.getDuration() != null ? album.getDuration() / 60 : 0}
                     )
                  );
               // The genre shows only when it is non-empty; otherwise the label is hidden.
               if (album.getGenre() != null && !album.getGenre().isEmpty()) {
                  fragment.binding.genreLabel.setText(album.getGenre());
                  fragment.binding.genreLabel.setVisibility(View.VISIBLE);
               } else {
                  fragment.binding.genreLabel.setVisibility(View.GONE);
               }

               // Release dates are shown only when both date objects exist, and the label is
               // hidden when neither has a formatted form.
               if (album.getReleaseDate() != null && album.getOriginalReleaseDate() != null) {
                  if (album.getReleaseDate().getFormattedDate() == null && album.getOriginalReleaseDate().getFormattedDate() == null) {
                     ((TextView)fragment.binding.releaseDateLabel).setVisibility(View.GONE);
                  } else {
                     ((TextView)fragment.binding.releaseDateLabel).setVisibility(View.VISIBLE);
                  }

                  // When one formatted date is missing, the other fills the single-date string.
                  if (album.getReleaseDate().getFormattedDate() == null || album.getOriginalReleaseDate().getFormattedDate() == null) {
                     ((TextView)fragment.binding.releaseDateLabel)
                        .setText(
                           fragment.getString(
                              R.string.album_page_release_date_label,
                              new Object[]{
                                 album.getReleaseDate().getFormattedDate() != null ? album.getReleaseDate().getFormattedDate() : album.getOriginalReleaseDate().getFormattedDate()
                              }
                           )
                        );
                  }

                  if (album.getReleaseDate().getFormattedDate() != null && album.getOriginalReleaseDate().getFormattedDate() != null) {
                     // With both dates formatted, a difference in year, month or day shows both
                     // dates; when all three parts match, only the release date is shown.
                     if (!Objects.equals(album.getReleaseDate().getYear(), album.getOriginalReleaseDate().getYear())
                        || !Objects.equals(album.getReleaseDate().getMonth(), album.getOriginalReleaseDate().getMonth())
                        || !Objects.equals(album.getReleaseDate().getDay(), album.getOriginalReleaseDate().getDay())) {
                        ((TextView)fragment.binding.releaseDateLabel)
                           .setText(
                              fragment.getString(
                                 R.string.album_page_release_dates_label,
                                 new Object[]{album.getReleaseDate().getFormattedDate(), album.getOriginalReleaseDate().getFormattedDate()}
                              )
                           );
                     } else {
                        ((TextView)fragment.binding.releaseDateLabel)
                           .setText(fragment.getString(R.string.album_page_release_date_label, new Object[]{album.getReleaseDate().getFormattedDate()}));
                     }
                  }
               }
            }
            break;
         default:
            // Any other kind loads the cover art through Glide into the cover image; a null cover
            // art id yields a null URL.
            AlbumID3 coverAlbum = (AlbumID3)value;
            if (fragment.binding != null && coverAlbum != null) {
               Context context = fragment.requireContext();
               String coverArtId = coverAlbum.getCoverArtId();
               ImageRequest request = PreferenceReader.loadCover(context, coverArtId, 2, com.bumptech.glide.Glide.with(context), coverArtId != null ? CoverArtHelper.buildCoverArtUrl(FeatureFlags2.coverSize(), coverArtId) : null)
                  .apply(CoverRequestOptions.defaults());
               ImageRequest finalRequest;
               // When FeatureFlags2.isAnimated is true, withFlag is applied with true before
               // loading.
               if (FeatureFlags2.isAnimated()) {
                  finalRequest = (ImageRequest)request.withFlag(cacheOnly);
               } else {
                  finalRequest = request;
               }

               finalRequest.into(fragment.binding.coverImage);
            }
      }
   }
}
