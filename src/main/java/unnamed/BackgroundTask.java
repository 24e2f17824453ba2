/*
 * Runs one of many small jobs, chosen by an integer kind, with two untyped arguments whose types
 * depend on that kind. run casts both arguments and does the matching step. The steps include
 * releasing wake or wifi locks, updating a widget from a finished controller future, forwarding
 * session callbacks, caching decoded images, swapping a video surface, paging a song search,
 * applying replay gain, merging radio stations, downloading station cover art and writing a
 * timestamp. Kinds 19 and 16 start another BackgroundTask (20 and 17) on a new thread, and several
 * kinds post results to the main looper. Arguments of the wrong types for a kind fail with a
 * ClassCastException at the cast.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;
import android.view.Surface;

import androidx.core.content.res.ResourcesCompat;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.preference.Preference;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;
import com.melrobex.tempus.database.AppDatabase;
import com.melrobex.tempus.database.AppDatabase_Impl;
import com.melrobex.tempus.subsonic.base.ApiResponse;
import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.subsonic.models.Playlist;
import com.melrobex.tempus.subsonic.models.PlaylistWithSongs;
import com.melrobex.tempus.subsonic.models.SearchResult3;
import com.melrobex.tempus.ui.fragment.SearchFragment;
import com.melrobex.tempus.ui.fragment.SettingsFragment;
import com.melrobex.tempus.util.Preferences;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import retrofit2.Response;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch in run: values 0 to 20 have their own cases, and any other value falls to
     * the default observer-registration branch.
     */
    public final int kind;
    /**
     * Its runtime type is fixed by kind, and run casts it without checking.
     */
    public final Object firstArg;
    /**
     * Like firstArg, its meaning and type depend on kind, and run casts it unchecked.
     */
    public final Object secondArg;

    /**
     * Always builds a kind 3 task: the downloads list is merged with the stored radio stations,
     * and the sorted result goes to listener.
     */
    public BackgroundTask(final StationSource action, final List downloads, final ObservableResult listener) {
        this.kind = 3;
        this.firstArg = downloads;
        this.secondArg = listener;
    }

    /**
     * Overload for callers whose second argument is a String, such as a station id, an item id or
     * a search query; it fills the same fields as the Object constructor.
     */
    public BackgroundTask(final int kind, final Object firstArg, final String secondArg) {
        this.kind = kind;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    public BackgroundTask(final int kind, final Object firstArg, final Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Dispatches on kind; each case reads both arguments by cast and returns, so nothing runs
     * after the switch.
     */
    @Override
    public final void run() {
        final int kind = this.kind;
        switch (kind) {
            default: {
                // Attaches the observer only if it was not disposed before this task ran, and sets
                // the observer's registry before adding it.
                final ScopedObserver observer = (ScopedObserver)this.firstArg;
                final ObserverRegistry registry = (ObserverRegistry)this.secondArg;
                if (!observer.disposed) {
                    observer.registry = registry;
                    registry.addObserver(observer);
                }
                return;
            }
            case 20: {
                final FieldRef fieldRef = (FieldRef)this.firstArg;
                final AtomicBoolean active = (AtomicBoolean)this.secondArg;
                // Holds the monitor of fieldRef while checking active and releasing, so this runs
                // as one step against other code synchronized on the same object; if active was
                // cleared in the meantime, the lock is left held.
                synchronized (fieldRef) {
                    if (active.get()) {
                        final WifiManager.WifiLock wifiLock = (WifiManager.WifiLock)fieldRef.lock;
                        if (wifiLock != null) {
                            wifiLock.release();
                        }
                    }
                }
                return;
            }
            case 19: {
                final LockManager manager = (LockManager)this.firstArg;
                final AtomicBoolean active = (AtomicBoolean)this.secondArg;
                final FieldRef fieldRef = (FieldRef)manager.lockHolder;
                // The release is moved to a new named thread so the caller does not wait on it;
                // the same active flag goes along, so the release is skipped if the flag is
                // cleared before that thread runs.
                if (active.get()) {
                    new Thread(new BackgroundTask(20, fieldRef, active), "ExoPlayer:WifiLockManager").start();
                }
                return;
            }
            case 18: {
                final DownloadSession downloadSession = (DownloadSession)this.firstArg;
                final Context context = (Context)this.secondArg;
                try {
                    // get is only called after isDone, so it returns without waiting; a future
                    // that is not yet done makes this task do nothing.
                    if (downloadSession.isDone()) {
                        final PlaybackController controller = (PlaybackController)((Future)downloadSession).get();
                        final TrackItem item = controller.getCurrentItem();
                        String title = null;
                        String album;
                        String coverArtId;
                        String artist;
                        String songLink;
                        String albumLink;
                        String artistLink;
                        TrackMetadata metadata;
                        // Title, artist and album come from the metadata first and fall back to
                        // the extras keys of the same names; with no item or no metadata, every
                        // field stays null.
                        if (item != null && (metadata = item.metadata) != null) {
                            final BaseBundle extras = metadata.extras;
                            final CharSequence titleText = metadata.title;
                            if (titleText != null) {
                                title = titleText.toString();
                            }
                            else {
                                title = null;
                            }
                            final CharSequence artistText = metadata.artist;
                            if (artistText != null) {
                                artist = artistText.toString();
                            }
                            else {
                                artist = null;
                            }
                            final CharSequence albumText = metadata.albumTitle;
                            if (albumText != null) {
                                album = albumText.toString();
                            }
                            else {
                                album = null;
                            }
                            if (extras != null) {
                                if (title == null) {
                                    title = extras.getString("title");
                                }
                                if (artist == null) {
                                    artist = extras.getString("artist");
                                }
                                if (album == null) {
                                    album = extras.getString("album");
                                }
                                coverArtId = extras.getString("coverArtId");
                                // Each link prefers a stored assetLink value and is otherwise
                                // built from the matching id with kind song, album or artist.
                                if ((songLink = extras.getString("assetLinkSong")) == null) {
                                    songLink = CoroutineSupport.buildAssetLink("song", extras.getString("id"));
                                }
                                if ((albumLink = extras.getString("assetLinkAlbum")) == null) {
                                    albumLink = CoroutineSupport.buildAssetLink("album", extras.getString("albumId"));
                                }
                                if ((artistLink = extras.getString("assetLinkArtist")) == null) {
                                    artistLink = CoroutineSupport.buildAssetLink("artist", extras.getString("artistId"));
                                }
                            }
                            else {
                                coverArtId = null;
                                songLink = null;
                                albumLink = null;
                                artistLink = null;
                            }
                        }
                        else {
                            album = null;
                            coverArtId = null;
                            artist = null;
                            songLink = null;
                            albumLink = null;
                            artistLink = null;
                        }
                        final long position = controller.getCurrentPosition();
                        final long duration = controller.getDuration();
                        // an unset position or duration is shown as 0
                        final long shownPosition = position == -9223372036854775807L ? 0L : position;
                        final long shownDuration = duration == -9223372036854775807L ? 0L : duration;
                        // A null title or artist is replaced by the not-playing or placeholder
                        // string, so the widget always gets text for these two.
                        FeatureFlags2.updateWidget(context,
                                title == null ? context.getString(R.string.widget_not_playing) : title,
                                artist == null ? context.getString(R.string.widget_placeholder_subtitle) : artist,
                                album, coverArtId, controller.isPlaying(), controller.isShuffleModeEnabled(),
                                controller.getRepeatMode(), shownPosition, shownDuration, songLink, albumLink, artistLink);
                        // The release comes only after every value for the update has been read
                        // from the controller.
                        controller.release();
                    }
                }
                catch (final ExecutionException | InterruptedException ex) {
                    return;
                }
                return;
            }
            case 17: {
                final FieldRef fieldRef = (FieldRef)this.firstArg;
                final AtomicBoolean active = (AtomicBoolean)this.secondArg;
                synchronized (fieldRef) {
                    if (active.get()) {
                        final PowerManager.WakeLock wakeLock = (PowerManager.WakeLock)fieldRef.lock;
                        if (wakeLock != null) {
                            wakeLock.release();
                        }
                    }
                }
                return;
            }
            case 16: {
                final LockManager manager = (LockManager)this.firstArg;
                final AtomicBoolean active = (AtomicBoolean)this.secondArg;
                final FieldRef fieldRef = (FieldRef)manager.lockHolder;
                // Same pattern as kind 19, but for the wake lock; kind 17 does the release on its
                // own thread.
                if (active.get()) {
                    new Thread(new BackgroundTask(17, fieldRef, active), "ExoPlayer:WakeLockManager").start();
                }
                return;
            }
            case 15: {
                // Kinds 12 to 15 each pass one payload to the proxy's delegate: 15 a message, 14
                // an error, 13 an update and 12 a result.
                final CallbackProxy proxy = (CallbackProxy)this.firstArg;
                final String message = (String)this.secondArg;
                final SessionCallback callback = (SessionCallback)proxy.delegate;
                final String tag = FutureUtils.TAG;
                callback.onMessage(message);
                return;
            }
            case 14: {
                final CallbackProxy proxy = (CallbackProxy)this.firstArg;
                final Exception error = (Exception)this.secondArg;
                final SessionCallback callback = (SessionCallback)proxy.delegate;
                final String tag = FutureUtils.TAG;
                callback.onError(error);
                return;
            }
            case 13: {
                final CallbackProxy proxy = (CallbackProxy)this.firstArg;
                final SessionUpdate update = (SessionUpdate)this.secondArg;
                final SessionCallback callback = (SessionCallback)proxy.delegate;
                final String tag = FutureUtils.TAG;
                callback.onUpdate(update);
                return;
            }
            case 12: {
                final CallbackProxy proxy = (CallbackProxy)this.firstArg;
                final CommandResult result = (CommandResult)this.secondArg;
                final SessionCallback callback = (SessionCallback)proxy.delegate;
                final String tag = FutureUtils.TAG;
                callback.onResult(result);
                return;
            }
            case 11: {
                final Runnable runnable = (Runnable)this.firstArg;
                final CompletionSignal signal = (CompletionSignal)this.secondArg;
                try {
                    runnable.run();
                }
                finally {
                    // The signal fires even when the runnable throws, so whoever waits on it is
                    // not left blocked; the exception still propagates.
                    signal.signal();
                }
                return;
            }
            case 10: {
                final SubscriptionHandle subscriptionHandle = (SubscriptionHandle)this.firstArg;
                final LruCache lruCache = (LruCache)subscriptionHandle.cache;
                final ConcurrentHashMap.KeySetView keySetView = (ConcurrentHashMap.KeySetView)subscriptionHandle.pendingKeys;
                final Uri uri = (Uri)this.secondArg;
                try {
                    // Loads and decodes only on a cache miss, so a uri that is already cached is
                    // not loaded again.
                    if (lruCache.get(uri) == null) {
                        lruCache.put(uri, subscriptionHandle.decode(SubscriptionHandle.load(uri)));
                    }
                }
                catch (final Exception ex) {
                    // a failed load leaves the entry uncached
                }
                finally {
                    // The uri leaves the pending set after a hit, a load or a failure alike, so a
                    // later request for it can be scheduled again.
                    keySetView.remove(uri);
                }
                return;
            }
            case 9: {
                final VideoSurfaceHolder surfaceHolder = (VideoSurfaceHolder)this.firstArg;
                final SurfaceTexture surfaceTexture = (SurfaceTexture)this.secondArg;
                final SurfaceTexture oldTexture = surfaceHolder.surfaceTexture;
                final Surface oldSurface = surfaceHolder.surface;
                // The new surface is stored and handed to every listener's player before the old
                // texture and surface are released, so no player is left pointing at a released
                // surface.
                final Surface newSurface = new Surface(surfaceTexture);
                surfaceHolder.surfaceTexture = surfaceTexture;
                surfaceHolder.surface = newSurface;
                for (final SurfacePlayerListener listener : (CopyOnWriteArrayList<SurfacePlayerListener>)surfaceHolder.listeners) {
                    listener.player.setVideoSurface(newSurface);
                }
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                return;
            }
            case 8: {
                final LooperHolder block = (LooperHolder)this.firstArg;
                final MediaLoad waiter = (MediaLoad)this.secondArg;
                final String tag = FutureUtils.TAG;
                final HashSet pendingLoads = block.pendingLoads;
                // Only when the last pending load is removed and the holder is not released is
                // playWhenReady applied again with its current value. For example, with two loads
                // pending, the first removal returns early and the second triggers the update.
                pendingLoads.remove(waiter);
                if (!pendingLoads.isEmpty() || block.released) {
                    return;
                }
                block.updatePlayWhenReady(block.getPlayWhenReady(), false, false);
                return;
            }
            case 7: {
                final SettingsFragment settingsFragment = (SettingsFragment)this.firstArg;
                final Preference preference = (Preference)this.secondArg;
                final ArrayList<String> list = new ArrayList<String>();
                // The summary lists the pinned shortcut names joined by a comma and space, for
                // example "A, B"; with none pinned it shows the empty-state string.
                for (final Preferences.ShortcutItem item : (List<Preferences.ShortcutItem>)FeatureFlags2.getShortcutItems("shortcuts_pinned")) {
                    list.add(item.getName());
                }
                CharSequence summary;
                if (list.isEmpty()) {
                    summary = settingsFragment.getString(R.string.settings_shortcuts_manage_empty);
                }
                else {
                    summary = TextUtils.join(", ", list);
                }
                preference.setSummary(summary);
                return;
            }
            case 6: {
                final String query = (String)this.secondArg;
                final SearchFragment fragment = (SearchFragment)this.firstArg;
                final ArrayList<Child> songsFound = new ArrayList<Child>();
                int offset = 0;
                boolean morePages = true;
                // Pages of up to 1000 songs are fetched with a growing offset. For example, 2350
                // matches give pages of 1000, 1000 and 350 at offsets 0, 1000 and 2000, and the
                // short last page stops the loop.
                while (morePages) {
                    // Cleared before each request, so an IOException, a failed response, a missing
                    // body or an empty page ends the loop with the songs gathered so far.
                    morePages = false;
                    try {
                        final ApiClient apiClient = App.getSubsonicClient(false);
                        // The search client is created on first use, stored on the shared client
                        // and reused by later searches.
                        if (apiClient.searchingClient == null) {
                            apiClient.searchingClient = new SubsonicClient(apiClient, 9);
                        }
                        // execute is a synchronous Retrofit call, so this kind blocks its thread
                        // for each page.
                        final Response response = apiClient.searchingClient.searchSongs(query, 1000, offset, 0, 0).execute();
                        if (response.isSuccessful() && response.body() != null) {
                            final SearchResult3 searchResult3 = ((ApiResponse)response.body()).getSubsonicResponse().getSearchResult3();
                            if (searchResult3 != null && searchResult3.getSongs() != null && !searchResult3.getSongs().isEmpty()) {
                                final List<Child> songs = searchResult3.getSongs();
                                songsFound.addAll(songs);
                                offset += songs.size();
                                // a full page means more songs may follow
                                morePages = songs.size() == 1000;
                            }
                        }
                    }
                    catch (final IOException ex) {
                        ex.printStackTrace();
                    }
                }
                // All results are wrapped in one playlist with id allsongs, and its song count is
                // set from the list size.
                final PlaylistWithSongs playlistWithSongs = new PlaylistWithSongs("allsongs", songsFound);
                playlistWithSongs.setSongCount(songsFound.size());
                final ArrayList<Playlist> playlists = new ArrayList<Playlist>();
                playlists.add(playlistWithSongs);
                long totalDuration = 0L;
                // Null songs and songs without a duration add nothing to the total.
                for (final Child child : songsFound) {
                    if (child != null && child.getDuration() != null) {
                        totalDuration += (long)child.getDuration().intValue();
                    }
                }
                playlistWithSongs.setDuration(totalDuration);
                // The results are posted to the main looper for the fragment; the song list is
                // passed both inside the playlist and on its own.
                new Handler(Looper.getMainLooper()).post(new ResultHandler(fragment, playlistWithSongs, songsFound, playlists, 20));
                return;
            }
            // Delivers a loaded typeface to its font callback on whichever thread runs this task.
            case 5: {
                ((ResourcesCompat.FontCallback)this.firstArg).onFontRetrieved((Typeface)this.secondArg);
                return;
            }
            case 4: {
                final MediaItem mediaItem = (MediaItem)this.firstArg;
                final ArrayList gains = (ArrayList)this.secondArg;
                final Player mediaController = (Player)PlayerAudio.controllerRef.get();
                if (mediaController != null) {
                    final MediaItem current = mediaController.getCurrentMediaItem();
                    // The gain is applied immediately only if the prefetched item is still the
                    // current one; a track gain of zero is treated as having no gain data.
                    if (current != null && mediaItem.mediaId.equals(current.mediaId)) {
                        final float trackGain = PlayerAudio.getTrackGain(mediaController, gains);
                        if (trackGain != 0.0f) {
                            final float totalGain = PlayerAudio.combineGains(trackGain, PlayerAudio.getPreampGain(mediaController, gains));
                            Log.d("ReplayGainUtil", "Late prefetch for current track " + mediaItem.mediaId + " — applying gain immediately totalGain=" + totalGain);
                            PlayerAudio.gainProcessor.setGainImmediate(totalGain);
                        }
                        else {
                            Log.d("ReplayGainUtil", "Late prefetch for current track " + mediaItem.mediaId + " — empty gains, skipping setGainImmediate");
                        }
                    }
                    // Pending gain is applied whenever a controller exists, whether or not the
                    // prefetched item was the current one.
                    PlayerAudio.applyPendingGain(mediaController);
                }
                return;
            }
            case 3: {
                final List stations = (List)this.firstArg;
                final ResultHandler3 resultHandler3 = (ObservableResult)this.secondArg;
                // Stored stations are read with a blocking database call and mapped through
                // FieldExtractor(1) before they are merged.
                final List storedStations = (List)((List)DbUtils.runBlocking((AppDatabase_Impl)AppDatabase.getInstance().radioStationDao().database, true, false, new ExceptionFormatter(1)))
                        .stream().map(new FieldExtractor(1)).collect(Collectors.toList());
                // The merge goes into a new list, so the caller's list is left unchanged; the sort
                // is case-insensitive on the key from FieldExtractor(3).
                final ArrayList merged = new ArrayList<>(stations);
                merged.addAll(storedStations);
                merged.sort(Comparator.comparing(new FieldExtractor(3), String.CASE_INSENSITIVE_ORDER));
                resultHandler3.setResult(merged);
                return;
            }
            case 2: {
                final String stationId = (String)this.secondArg;
                final UiCallback callback = (UiCallback)this.firstArg;
                // The station write runs blocking. Then a follow-up task for the same id goes to
                // the cover art executor, and only after that is the callback posted to the main
                // thread.
                DbUtils.runBlocking((AppDatabase_Impl)AppDatabase.getInstance().radioStationDao().database, false, true, new DaoQuery(7, stationId));
                CoverArtCache.executor.execute(new KeyedTask(22, stationId));
                new Handler(Looper.getMainLooper()).post(callback);
                return;
            }
            case 1: {
                final String stationId = (String)this.secondArg;
                final String url = (String)this.firstArg;
                try {
                    final File cacheFileForStation = CoverArtCache.getStationFile(stationId);
                    // A null cache file means the id was rejected, so nothing is downloaded.
                    if (cacheFileForStation == null) {
                        Log.w("RadioCoverArtDownloader", "Invalid station ID, skipping download: " + stationId);
                        return;
                    }
                    String buildCoverArtUrl;
                    // An absolute http or https value is used as is; any other value is treated as
                    // a cover art id and turned into a URL at the configured cover size.
                    if (url.startsWith("http://") || url.startsWith("https://")) {
                        buildCoverArtUrl = url;
                    }
                    else {
                        buildCoverArtUrl = CoverArtHelper.buildCoverArtUrl(FeatureFlags2.coverSize(), url);
                    }
                    // URLs containing /rest/getCoverArt go through the server download path, and
                    // all others go through the plain URL download.
                    if (buildCoverArtUrl.contains("/rest/getCoverArt")) {
                        CoverArtCache.downloadFromServer(buildCoverArtUrl, cacheFileForStation);
                    }
                    else {
                        CoverArtCache.downloadFromUrl(buildCoverArtUrl, cacheFileForStation);
                    }
                }
                catch (final Exception ex) {
                    Log.e("RadioCoverArtDownloader", "Failed to download cover art for station " + stationId, ex);
                }
                return;
            }
            case 0: {
                final QueueRepository queueRepository = (QueueRepository)this.firstArg;
                final String itemId = (String)this.secondArg;
                final DatabaseHolder dao = queueRepository.dao;
                // Writes the current wall-clock time for the item with a blocking database call.
                final long currentTimeMillis = System.currentTimeMillis();
                DbUtils.runBlocking((AppDatabase)dao.database, false, true, new TimestampQuery(2, currentTimeMillis, itemId));
                return;
            }
        }
    }
}
