/*
 * Retrofit callback that turns a Subsonic ApiResponse into a value on an ObservableResult.
 * requestType chooses which part of the response is extracted and how a missing or failed reply is
 * reported. The same integer drives both onResponse and onFailure, so a new request kind needs a
 * case in each. Code 26 and the default go to setError instead of setResult, and code 3 has no
 * case of its own, so it lands in default. onLoadYear issues its own album-list request and hands
 * this instance, with the year, to the object that receives the reply.
 */
package unnamed;

import android.util.Log;

import com.melrobex.tempus.App;
import com.melrobex.tempus.interfaces.DecadesCallback;
import com.melrobex.tempus.subsonic.base.ApiResponse;
import com.melrobex.tempus.subsonic.models.AlbumID3;
import com.melrobex.tempus.subsonic.models.ArtistID3;
import com.melrobex.tempus.subsonic.models.ArtistWithAlbumsID3;
import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.subsonic.models.PlayQueue;
import com.melrobex.tempus.subsonic.models.ResponseStatus;
import com.melrobex.tempus.subsonic.models.Share;
import com.melrobex.tempus.subsonic.models.SubsonicResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResultCallback implements Callback, DecadesCallback {
   /**
    * Receives every value or error produced for the request; some failure codes leave it
    * untouched, so it keeps its previous value.
    */
   public final ObservableResult resultHandler;
   /**
    * Selects the case in both switches and is fixed at construction.
    */
   public final int requestType;

   /**
    * The owner argument is accepted but not stored.
    */
   public ResultCallback(int requestType, ObservableResult resultHandler, Object owner) {
      this.requestType = requestType;
      this.resultHandler = resultHandler;
   }

   /**
    * Same as the other constructor, with the arguments in the opposite order.
    */
   public ResultCallback(ObservableResult resultHandler, int requestType) {
      this.requestType = requestType;
      this.resultHandler = resultHandler;
   }

   @Override
   public void onFailure(Call call, Throwable t) {
      int type = this.requestType;
      ObservableResult resultHandler = this.resultHandler;
      // Failure handling differs per code: some codes publish an empty list, some null, some an
      // error, and the rest do nothing.
      switch (type) {
         case 0:
            Log.e("AlbumRepository", "Network Failure on getAlbums: " + t.getMessage());
            resultHandler.setResult(new ArrayList<AlbumID3>());
            return;
         case 1:
         // For codes 1, 2, 5, 12, 13 and 14, break just leaves the switch, so nothing is published
         // and observers keep the last value.
         case 2:
            break;
         case 4:
            resultHandler.setResult(new ArrayList<Child>());
            break;
         case 5:
            break;
         case 6:
            // There is no return after this, so code 6 falls through to the return shared by codes
            // 7 to 10, which publish nothing on failure.
            resultHandler.setResult(null);
         case 7:
         case 8:
         case 9:
         case 10:
            return;
         case 11:
            // Code 11 only prints the stack trace; the result is not touched.
            t.printStackTrace();
            return;
         case 12:
            break;
         case 13:
            break;
         case 14:
            break;
         case 15:
            Log.e("QueueRepository", "Failed to get play queue", t);
            // Falls through to the return shared by codes 16 to 18, which publish nothing on
            // failure.
            resultHandler.setResult(null);
         case 16:
         case 17:
         case 18:
            return;
         case 19:
            // Falls through to the return shared by codes 20 to 25; in that run only code 19
            // publishes null on failure.
            resultHandler.setResult(null);
         case 20:
         case 21:
         case 22:
         case 23:
         case 24:
         case 25:
            return;
         case 26:
            resultHandler.setError(null);
            return;
         // Any other code, including 3, reports a null error.
         default:
            resultHandler.setError(null);
      }
   }

   @Override
   public void onLoadYear(int year) {
      // The year argument isn't used in the query; the current year from Calendar and 1900 are
      // passed as the last two arguments.
      Call<ApiResponse> call = App.getSubsonicClient(false).getAlbumListClient().getAlbumList2("byYear", 1, 0, Calendar.getInstance().get(Calendar.YEAR), 1900);
      // The year, 0 and this instance go into a TaggedDelegate, and that delegate into the object
      // that enqueue receives as the reply callback.
      AccessibilityHost c = new AccessibilityHost(11, new TaggedDelegate(year, 0, this));
      // enqueue returns at once, and the reply arrives later on that callback object.
      call.enqueue(c);
   }

   @Override
   public void onResponse(Call call, Response response) {
      int type = this.requestType;
      ObservableResult resultHandler = this.resultHandler;
      // Most codes publish only when the reply is successful, has a body and carries the wanted
      // section; otherwise nothing is set and the old value stays.
      switch (type) {
         case 0:
            // Code 0 always publishes: the album list when every level is present, otherwise an
            // empty list after logging the HTTP code.
            if (response.isSuccessful() && response.body() != null && ((ApiResponse)response.body()).getSubsonicResponse().getAlbumList2() != null && ((ApiResponse)response.body()).getSubsonicResponse().getAlbumList2().getAlbums() != null) {
               resultHandler.setResult(((ApiResponse)response.body()).getSubsonicResponse().getAlbumList2().getAlbums());
            } else {
               Log.e("AlbumRepository", "API Error on getAlbums. HTTP Code: " + response.code());
               resultHandler.setResult(new ArrayList<AlbumID3>());
            }
            return;
         case 1:
            if (response.isSuccessful() && response.body() != null && ((ApiResponse)response.body()).getSubsonicResponse().getAlbum() != null) {
               resultHandler.setResult(((ApiResponse)response.body()).getSubsonicResponse().getAlbum());
            }
            return;
         case 2:
            if (response.isSuccessful() && response.body() != null && ((ApiResponse)response.body()).getSubsonicResponse().getAlbumInfo() != null) {
               resultHandler.setResult(((ApiResponse)response.body()).getSubsonicResponse().getAlbumInfo());
            }
            return;
         case 4:
            List<Child> topSongs = null;
            // Code 4 also always publishes, turning any missing level into an empty list rather
            // than null.
            if (response.isSuccessful() && response.body() != null && ((ApiResponse)response.body()).getSubsonicResponse() != null && ((ApiResponse)response.body()).getSubsonicResponse().getTopSongs() != null) {
               topSongs = ((ApiResponse)response.body()).getSubsonicResponse().getTopSongs().getSongs();
            }
            if (topSongs == null) {
               resultHandler.setResult(new ArrayList<Child>());
            } else {
               resultHandler.setResult(topSongs);
            }
            return;
         case 5:
            if (response.isSuccessful() && response.body() != null) {
                if (((ApiResponse) response.body()).getSubsonicResponse().getArtist() != null) {
                    ArtistWithAlbumsID3 newArtist = ((ApiResponse) response.body()).getSubsonicResponse().getArtist();
                    // Code 5 accumulates: the new artist is appended to the list the handler
                    // already holds, and that same list is set again so observers see it grow.
                    List<ArtistWithAlbumsID3> currentList = (List<ArtistWithAlbumsID3>) resultHandler.getResult();
                    if (currentList != null) {
                        currentList.add(newArtist);
                    }
                    // If the handler held no list yet, the artist isn't stored and null is set.
                    resultHandler.setResult(currentList);
                }
            }
            return;
         case 6: {
            ApiResponse body = (ApiResponse) response.body();
            if (response.isSuccessful() && body != null && body.getSubsonicResponse() != null) {
                SubsonicResponse subsonicResponse = body.getSubsonicResponse();
                ArtistWithAlbumsID3 artist = subsonicResponse.getArtist();
                // Code 6 is the only code that checks the reply status. A non-OK status or a
                // missing artist publishes null, and so does a failed or empty reply.
                if (ResponseStatus.OK.equals(subsonicResponse.getStatus()) && artist != null) {
                    resultHandler.setResult(artist);
                } else {
                    resultHandler.setResult(null);
                }
            } else {
                resultHandler.setResult(null);
            }
            return;
         }
         case 7:
            if (response.isSuccessful() && response.body() != null && ((ApiResponse)response.body()).getSubsonicResponse().getArtistInfo2() != null) {
               resultHandler.setResult(((ApiResponse)response.body()).getSubsonicResponse().getArtistInfo2());
            }
            return;
            case 8:
                if (response.isSuccessful() && response.body() != null) {
                    // Code 8 publishes the artist without the status check that code 6 applies.
                    if (((ApiResponse)response.body()).getSubsonicResponse().getArtist() != null) {
                        resultHandler.setResult(((ApiResponse)response.body()).getSubsonicResponse().getArtist());
                    }
                }
                return;
         case 9:
            if (response.isSuccessful() && response.body() != null && ((ApiResponse)response.body()).getSubsonicResponse().getMusicFolders() != null) {
               // The inner folder list is published, not the wrapper object.
               resultHandler.setResult(((ApiResponse)response.body()).getSubsonicResponse().getMusicFolders().getMusicFolders());
            }
            return;
         case 10:
            if (response.isSuccessful() && response.body() != null && ((ApiResponse)response.body()).getSubsonicResponse().getIndexes() != null) {
               resultHandler.setResult(((ApiResponse)response.body()).getSubsonicResponse().getIndexes());
            }
            return;
         case 11:
            if (response.isSuccessful() && response.body() != null && ((ApiResponse)response.body()).getSubsonicResponse().getDirectory() != null) {
               resultHandler.setResult(((ApiResponse)response.body()).getSubsonicResponse().getDirectory());
            }
            return;
         case 12:
            if (response.isSuccessful() && response.body() != null && ((ApiResponse)response.body()).getSubsonicResponse().getLyricsList() != null) {
               resultHandler.setResult(((ApiResponse)response.body()).getSubsonicResponse().getLyricsList());
            }
            return;
         case 13:
            if (response.isSuccessful() && response.body() != null && ((ApiResponse)response.body()).getSubsonicResponse().getPodcasts() != null) {
               // Codes 13 and 14 unwrap to the channel list and the episode list.
               resultHandler.setResult(((ApiResponse)response.body()).getSubsonicResponse().getPodcasts().getChannels());
            }
            return;
         case 14:
            if (response.isSuccessful() && response.body() != null && ((ApiResponse)response.body()).getSubsonicResponse().getNewestPodcasts() != null) {
               resultHandler.setResult(((ApiResponse)response.body()).getSubsonicResponse().getNewestPodcasts().getEpisodes());
            }
            return;
         case 15:
            if (response.isSuccessful() && response.body() != null && ((ApiResponse)response.body()).getSubsonicResponse() != null && ((ApiResponse)response.body()).getSubsonicResponse().getPlayQueue() != null) {
               PlayQueue serverQueue = ((ApiResponse)response.body()).getSubsonicResponse().getPlayQueue();
               // The log counts the entries and treats a null entry list as 0.
               Log.d("QueueRepository", "Server returned play queue with " + (serverQueue.getEntries() != null ? serverQueue.getEntries().size() : 0) + " items");
               resultHandler.setResult(serverQueue);
            } else {
               Log.d("QueueRepository", "Server returned no play queue");
               // An unsuccessful reply or a missing queue publishes null, so observers see no
               // queue rather than the old one.
               resultHandler.setResult(null);
            }
            return;
         case 16:
            if (response.isSuccessful() && response.body() != null) {
               // Code 16 publishes the search result even when it is null, since only the body is
               // checked.
               resultHandler.setResult(((ApiResponse)response.body()).getSubsonicResponse().getSearchResult3());
            }
            return;
         case 17:
            // Code 17 flattens the search into plain strings: artist names, then album names, then
            // song titles.
            ArrayList<String> suggestions = new ArrayList<>();
            if (response.isSuccessful() && response.body() != null && ((ApiResponse)response.body()).getSubsonicResponse().getSearchResult3() != null) {
               if (((ApiResponse)response.body()).getSubsonicResponse().getSearchResult3().getArtists() != null) {
                  for (ArtistID3 artist : ((ApiResponse)response.body()).getSubsonicResponse().getSearchResult3().getArtists()) suggestions.add(artist.getName());
               }
               if (((ApiResponse)response.body()).getSubsonicResponse().getSearchResult3().getAlbums() != null) {
                  for (AlbumID3 album : ((ApiResponse)response.body()).getSubsonicResponse().getSearchResult3().getAlbums()) suggestions.add(album.getName());
               }
               if (((ApiResponse)response.body()).getSubsonicResponse().getSearchResult3().getSongs() != null) {
                  for (Child song : ((ApiResponse)response.body()).getSubsonicResponse().getSearchResult3().getSongs()) suggestions.add(song.getTitle());
               }
               // LinkedHashSet drops repeats while keeping first-seen order; artist X, album X and
               // song Y give [X, Y].
               LinkedHashSet<String> uniqueSet = new LinkedHashSet<>(suggestions);
               resultHandler.setResult(new ArrayList<>(uniqueSet));
            }
            return;
         case 18:
            if (response.isSuccessful() && response.body() != null && ((ApiResponse)response.body()).getSubsonicResponse().getShares() != null && ((ApiResponse)response.body()).getSubsonicResponse().getShares().getShares() != null) {
               resultHandler.setResult(((ApiResponse)response.body()).getSubsonicResponse().getShares().getShares());
            }
            return;
         case 19:
            // Code 19 takes only the first share, and publishes null when the list is missing,
            // empty or starts with null.
            if (response.isSuccessful() && response.body() != null && ((ApiResponse)response.body()).getSubsonicResponse().getShares() != null && ((ApiResponse)response.body()).getSubsonicResponse().getShares().getShares() != null && !((ApiResponse)response.body()).getSubsonicResponse().getShares().getShares().isEmpty() && ((ApiResponse)response.body()).getSubsonicResponse().getShares().getShares().get(0) != null) {
               resultHandler.setResult((Share) ((ApiResponse)response.body()).getSubsonicResponse().getShares().getShares().get(0));
            } else {
               resultHandler.setResult(null);
            }
            return;
         case 20:
            if (response.isSuccessful() && response.body() != null && ((ApiResponse)response.body()).getSubsonicResponse().getSongsByGenre() != null) {
               // The songs list itself may be null here and is published as it is.
               resultHandler.setResult(((ApiResponse)response.body()).getSubsonicResponse().getSongsByGenre().getSongs());
            }
            return;
         case 21:
            // Codes 21, 24 and 25 copy into a fresh list and publish it on every reply, empty when
            // anything is missing.
            ArrayList<Child> songsListGenre = new ArrayList<>();
            if (response.isSuccessful() && response.body() != null && ((ApiResponse)response.body()).getSubsonicResponse().getSongsByGenre() != null) {
               List<Child> fetchedSongs = ((ApiResponse)response.body()).getSubsonicResponse().getSongsByGenre().getSongs();
               if (fetchedSongs != null) {
                  songsListGenre.addAll(fetchedSongs);
               }
            }
            resultHandler.setResult(songsListGenre);
            return;
         case 22:
            if (response.isSuccessful() && response.body() != null) {
               // Code 22 publishes the song even if it is null.
               resultHandler.setResult(((ApiResponse)response.body()).getSubsonicResponse().getSong());
            }
            return;
         case 23:
            if (response.isSuccessful() && response.body() != null && ((ApiResponse)response.body()).getSubsonicResponse().getLyrics() != null) {
               // Only the lyrics text is published, not the lyrics object.
               resultHandler.setResult(((ApiResponse)response.body()).getSubsonicResponse().getLyrics().getValue());
            }
            return;
         case 24:
            ArrayList<Child> songsList = new ArrayList<>();
            if (response.isSuccessful() && response.body() != null && ((ApiResponse)response.body()).getSubsonicResponse().getRandomSongs() != null) {
               List<Child> fetchedSongs = ((ApiResponse)response.body()).getSubsonicResponse().getRandomSongs().getSongs();
               if (fetchedSongs != null) {
                  songsList.addAll(fetchedSongs);
               }
            }
            resultHandler.setResult(songsList);
            return;
         case 25:
            ArrayList<Child> songsList25 = new ArrayList<>();
            if (response.isSuccessful() && response.body() != null && ((ApiResponse)response.body()).getSubsonicResponse().getRandomSongs() != null) {
               List<Child> fetchedSongs = ((ApiResponse)response.body()).getSubsonicResponse().getRandomSongs().getSongs();
               if (fetchedSongs != null) {
                  songsList25.addAll(fetchedSongs);
               }
            }
            resultHandler.setResult(songsList25);
            return;
         case 26:
            if (response.isSuccessful() && response.body() != null) {
               // Code 26 reports through setError with the whole response section, or with null
               // when the reply failed or had no body.
               resultHandler.setError(((ApiResponse)response.body()).getSubsonicResponse());
            } else {
               resultHandler.setError(null);
            }
            return;
         default:
            if (response.isSuccessful() && response.body() != null) {
               // The default passes the extension list to setError, and only on success; other
               // replies set nothing.
               resultHandler.setError(((ApiResponse)response.body()).getSubsonicResponse().getOpenSubsonicExtensions());
            }
            return;
      }
   }

   /** A result event: its value becomes the result. */
   public void onResult(ResultEvent event) {
      resultHandler.setResult(event);
   }
}
