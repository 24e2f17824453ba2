/*
 * Runs one of many small jobs chosen by an integer kind, with up to three untyped slots holding
 * that job's inputs; run() switches on kind and casts each slot to the type that branch needs, so
 * whoever builds an instance must put matching objects in matching slots. Jobs include
 * album-artist backfill, download lookup in chunks, playlist caching and deletion, media session
 * and player event forwarding, queue item replacement, font provider loading, audio track release
 * and stream pre-caching. Some branches chain work: kind 22 posts a kind 25 task to the main
 * looper. Shared static state touched here is the audio executor's user count and the preloader's
 * generation, state and active writer.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.database.AppDatabase;
import com.melrobex.tempus.model.Download;
import com.melrobex.tempus.model.PlaylistSong;
import com.melrobex.tempus.service.MediaService;
import com.melrobex.tempus.subsonic.models.AlbumID3;
import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.subsonic.models.Playlist;
import com.melrobex.tempus.subsonic.models.PlaylistWithSongs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class DispatchTask2 implements Runnable {
   public final Object first;
   public final Object second;
   public final Object third;
   /**
    * Selects the branch in run(); 0 to 28 each have their own case and any other value falls to
    * the pre-cache branch.
    */
   public final int kind;

   /**
    * Generic constructor; the slot types must match what run() casts for the given kind or a
    * ClassCastException follows.
    */
   public DispatchTask2(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Builds a kind 16 task; the first helper argument is not kept, only userHelper, action and
    * extras are stored.
    */
   public DispatchTask2(PlaylistQueueHelper helper, RemoteUserHelper userHelper, String action, Bundle extras) {
      this.kind = 16;
      this.first = userHelper;
      this.second = action;
      this.third = extras;
   }

   /**
    * Builds a kind 13 task; the trailing string is ignored.
    */
   public DispatchTask2(BrowserSession session, ClientInfo controller, ResultCallback3 callback, String unused) {
      this.kind = 13;
      this.first = session;
      this.second = controller;
      this.third = callback;
   }

   /**
    * Builds a kind 26 task, with a slot order unlike the other constructors: songs go in first,
    * repository in second, playlist in third, which is the order case 26 reads them back.
    */
   public DispatchTask2(ContentRepository repository, PlaylistWithSongs playlist, ArrayList songs) {
      this.kind = 26;
      this.second = repository;
      this.third = playlist;
      this.first = songs;
   }

   /**
    * Flushes and releases the track, then in the finally block notifies the listener on the
    * handler's thread and drops one user of the shared audio executor, so the count is decremented
    * even when flush or release throws.
    */
   private final void releaseAudioTrack() {
      AudioTrack track = (AudioTrack)this.first;
      Handler handler = (Handler)this.second;
      ReleaseListener listener = (ReleaseListener)this.third;

      try {
         track.flush();
         track.release();
      } finally {
         // Posting is skipped once the handler's thread has ended, since nothing would run the
         // listener task there.
         if (handler.getLooper().getThread().isAlive()) {
            handler.post(new SingleArgTask(8, listener));
         }

         synchronized (SharedAudioExecutor.lock) {
            // the last user shuts the shared executor down
            if (--SharedAudioExecutor.users == 0) {
               ExecutorService executor = SharedAudioExecutor.executor;
               // Throws NullPointerException if the executor is already gone, before shutdown is
               // attempted.
               executor.getClass();
               executor.shutdown();
               SharedAudioExecutor.executor = null;
            }
         }
      }
   }

   @Override
   public final void run() {
      int kind = this.kind;
      // These locals are shared by several cases: bitmap and found by case 12, found by case 16 as
      // the matched command, and i as the counter of case 4's inner loop, so each starts at null
      // or zero.
      Bitmap bitmap = null;
      Object found = null;
      int i = 0;
      switch (kind) {
         case 0: {
            // Backfills album artists; filled is a one-element array so the caller can read how
            // many albums changed after this task runs.
            ArrayList entries = (ArrayList)this.first;
            AppDatabase database = (AppDatabase)((DaoImpl)this.second).database;
            int[] filled = (int[])this.third;
            int size = entries.size();
            int index = 0;

            while (index < size) {
               Object element = entries.get(index);
               index++;
               BackfillEntry entry = (BackfillEntry)element;
               String album = entry.album;
               String artist = entry.artist;
               // Counts rows under the album that are not filed as this artist; any such rows mean
               // the album is left untouched.
               int unfilled = (Integer)DbCalls.perform(database, true, false, new StatementBlock(0, album, artist));
               if (unfilled > 0) {
                  Log.w("AlbumArtistBackfill", "Left album " + album + " alone, " + unfilled + " unfilled rows under it are not filed as " + artist);
                  continue;
               }

               String fillValue = entry.fillValue;
               // Writes fillValue for the album and artist; a positive changed-row count bumps the
               // counter. For three entries where the first has 2 unfilled rows, the second
               // changes 1 row and the third changes none, filled[0] ends at 1 with two warnings
               // logged.
               if (((Integer)DbCalls.perform(database, false, true, new DaoBlock(fillValue, album, artist, 3))).intValue() > 0) {
                  filled[0]++;
                  continue;
               }

               Log.w("AlbumArtistBackfill", "Album " + album + " changed no row as " + artist);
            }

            return;
         }
         case 1: {
            AlbumID3 album = (AlbumID3)this.first;
            AtomicBoolean failed = (AtomicBoolean)this.second;
            ResultConsumer consumer = (ResultConsumer)this.third;
            // Reports that tracks for this album could not be fetched; the shared flag is set
            // before the consumer gets null, so the consumer must accept a null result.
            Log.d("ArtistSync", "Failed to get tracks for album: " + album.getName());
            failed.set(true);
            consumer.accept(null);
            return;
         }
         case 2: {
            ListenerHolder holder = (ListenerHolder)this.first;
            EventTime time = (EventTime)this.second;
            EventData data = (EventData)this.third;
            PlaybackEventListener listener = (PlaybackEventListener)holder.listener;
            String tag = SessionUtil.tag;
            listener.onEvent(time, data);
            return;
         }
         case 3:
            this.releaseAudioTrack();
            return;
         case 4: {
            MediaService service = (MediaService)this.first;
            Iterable updates = (List)this.second;
            QueuePlayer player = (QueuePlayer)this.third;
            // Nothing is applied once the service has been released.
            if (!service.released) {
               ArrayList matching = new ArrayList<>();

               // Keeps only updates whose index lies after the current item, within the item
               // count, and whose media id equals the item already at that index. With current
               // index 2, 6 items and updates at 1, 3 and 5, index 1 is dropped.
               for (Object element : updates) {
                  ValuePair pair = (ValuePair)element;
                  int index = ((Number)pair.first).intValue();
                  Object value = pair.second;
                  // Throws NullPointerException on an update with no value.
                  value.getClass();
                  MediaEntry entry = (MediaEntry)value;
                  if (index > player.getCurrentIndex() && index < player.getItemCount() && Outcome.areEqual(player.getItemAt(index).mediaId, entry.mediaId)) {
                     matching.add(element);
                  }
               }

               if (!matching.isEmpty()) {
                  Map byIndex = MapUtil.toMap(matching);
                  // The range runs from the first kept update's index to the last kept update's
                  // index plus one; kept indices 3 and 5 give from 3 and to 6.
                  int from = ((Number)((ValuePair)ListUtil.first(matching)).first).intValue();
                  int to = ((Number)((ValuePair)ListUtil.last(matching)).first).intValue() + 1;
                  Iterable range = Helpers.until(from, to);
                  ArrayList items = new ArrayList<>(SizeUtil.sizeOrDefault(range, 10));
                  Iterator iterator = range.iterator();

                  // Iteration relies on until returning an iterator that is both a RangeIterator
                  // and an IntCursor; any other type fails the cast.
                  while (((RangeIterator)iterator).hasNext) {
                     int position = ((IntCursor)iterator).nextInt();
                     MediaEntry item = (MediaEntry)byIndex.get(position);
                     // Positions in the range with no update keep the player's current item, so
                     // index 4 in the example above is filled from the player.
                     if (item == null) {
                        item = player.getItemAt(position);
                        item.getClass();
                     }

                     items.add(item);
                  }

                  // If any item in the range lacks metadata, the kept updates are applied one
                  // index at a time and the method returns; only when all have metadata is the
                  // whole range replaced in one call.
                  if (!items.isEmpty()) {
                     int count = items.size();
                     int position = 0;

                     while (position < count) {
                        Object element = items.get(position);
                        position++;
                        if (((MediaEntry)element).metadata != null) {
                           continue;
                        }

                        // an item lacks metadata, so the matched items are replaced one by one
                        int matchCount = matching.size();

                        // i starts at zero from its declaration at the top of run(), as no other
                        // path in this case touches it.
                        while (i < matchCount) {
                           Object match = matching.get(i);
                           i++;
                           ValuePair pair = (ValuePair)match;
                           int index = ((Number)pair.first).intValue();
                           Object value = pair.second;
                           value.getClass();
                           player.replaceItem(index, (MediaEntry)value);
                        }

                        return;
                     }
                  }

                  player.replaceItems(from, to, items);
               }
            }

            return;
         }
         case 5: {
            TransitionHost host = (TransitionHost)this.first;
            View view = (View)this.second;
            PendingOperation operation = (AnimationOperation)this.third;
            // The view transition is ended before the operation is marked complete.
            host.container.endViewTransition(view);
            operation.complete();
            return;
         }
         case 6: {
            DownloadRepository repository = (DownloadRepository)this.first;
            List ids = (List)this.second;
            HashMap downloads = (HashMap)this.third;
            int next;

            // Looks up downloads in chunks of 500 ids; 1200 ids give chunks 0 to 500, 500 to 1000
            // and 1000 to 1200, the last with 200 placeholders.
            for (int start = 0; start < ids.size(); start = next) {
               DaoImpl dao = repository.dao;
               next = start + 500;
               // Math.min keeps the last chunk inside the list when the id count is not a multiple
               // of 500.
               List chunk = ids.subList(start, Math.min(next, ids.size()));
               dao.getClass();
               StringBuilder builder = new StringBuilder("SELECT * FROM download WHERE id IN (");
               int placeholders;
               if (chunk == null) {
                  placeholders = 1;
               } else {
                  placeholders = chunk.size();
               }

               // Builds one question mark per id, comma separated, so the IN clause binds each id
               // of the chunk as a parameter.
               for (int p = 0; p < placeholders; p++) {
                  builder.append("?");
                  if (p < placeholders - 1) {
                     builder.append(",");
                  }
               }

               String sql = builder.append(")").toString();

               for (Download download : (List<Download>)DbCalls.perform((AppDatabase)dao.database, true, false, new DaoBlock(4, dao, sql, chunk, false))) {
                  // Results are keyed by download id; a repeated id overwrites the earlier entry.
                  downloads.put(download.getId(), download);
               }
            }

            return;
         }
         case 7: {
            DispatchTarget target = (DispatchTarget)this.first;
            SessionEventListener listener = (SessionEventListener)this.second;
            Exception error = (Exception)this.third;
            // Forwards a session error with the target's window index and period id.
            listener.onSessionError(target.windowIndex, target.periodId, error);
            return;
         }
         case 8: {
            DispatchTarget target = (DispatchTarget)this.first;
            SessionEventListener listener = (SessionEventListener)this.second;
            AcquireState state = (AcquireState)this.third;
            // Forwards a session acquisition with the target's window index and period id.
            listener.onSessionAcquired(target.windowIndex, target.periodId, state);
            return;
         }
         case 9: {
            FontLoaderTask task = (FontLoaderTask)this.first;
            Outcome outcome = (Outcome)this.second;
            ThreadPoolExecutor executor = (ThreadPoolExecutor)this.third;

            try {
               // A missing provider throws, which the catch below turns into a failed outcome.
               ProviderConfig config = Helpers.findProvider(task.context);
               if (config == null) {
                  throw new RuntimeException("EmojiCompat font provider not available on this device.");
               }

               FontMetadataLoader loader = (FontMetadataLoader)(MetadataLoader)config.loader;
               // The loader's executor is set under its lock before load starts, so the load runs
               // with this executor.
               synchronized (loader.lock) {
                  loader.executor = executor;
               }

               ((MetadataLoader)config.loader).load(new LoadCallbackBridge(outcome, executor));
            } catch (Throwable e) {
               // Any failure, from the lookup or from starting the load, fails the outcome and
               // shuts the executor down so it is not left running.
               outcome.fail(e);
               executor.shutdown();
            }

            return;
         }
         case 10: {
            ListScreen screen = (ListScreen)this.first;
            boolean[] done = (boolean[])this.second;
            List items = (List)this.third;
            // The shared flag makes the list submit happen once per flag array, even if the task
            // runs again.
            if (!done[0]) {
               ListUpdater.submit(screen.adapter, items, 0);
               done[0] = true;
            }

            return;
         }
         case 11: {
            DeviceScanState waiting = (DeviceScanState)this.first;
            DeviceScanState reached = (DeviceScanState)this.second;
            DialogBase dialog = (TitledScreen)this.third;
            // The waiting state is cleared first; the LAN connection error title is shown only
            // when the other state is not active.
            waiting.active = false;
            if (!reached.active) {
               dialog.setTitle(R.string.lan_connection_error);
            }

            return;
         }
         case 12: {
            PendingResult pending = (PendingResult)this.first;
            FutureBase result = (SettableResult)this.second;
            MediaEntry entry = (MediaEntry)this.third;

            fetch: {
               Exception error;
               try {
                  // Reads an already finished future; a cancelled or failed fetch is logged and
                  // leaves bitmap null, and the labeled break skips the log on success.
                  bitmap = (Bitmap)Utils.getDone(pending);
                  found = bitmap;
                  break fetch;
               } catch (CancellationException e) {
                  error = e;
               } catch (ExecutionException e) {
                  error = e;
               }

               Utils.logError("MLSLegacyStub", "failed to get bitmap", error);
            }

            // The result is set in every case, with a null bitmap when fetching failed.
            result.set(ArtworkResult.of(entry, bitmap));
            return;
         }
         case 13: {
            BrowserSession session = (BrowserSession)this.first;
            ClientInfo controller = (ClientInfo)this.second;
            ResultCallback3 callback = (ResultCallback3)this.third;
            // Without the permission the callback completes with null. Otherwise a future preset
            // to an error result of -6 is built, a StubTask listener is attached on the stub's
            // executor, the future is transformed through SessionFunction and its outcome is
            // forwarded to the callback on the direct executor.
            if (!session.permissions.isAllowed(controller, 50004)) {
               callback.complete(null);
            } else {
               LegacyStub stub = session.legacyStub;
               CommandDispatcher dispatcher = stub.dispatcher;
               stub.prepare(controller);
               dispatcher.getClass();
               SessionResult error = SessionResult.error(-6);
               ResultFuture future = new ResultFuture(error);
               future.addListener(new StubTask(stub, future, controller, 0), new StubExecutor(stub, 0));
               SettableResult transformed = SessionUtil.transformAsync(future, new SessionFunction(session, 0));
               transformed.addListener(new ResultForwarder(transformed, callback, 0), DirectExecutor.INSTANCE);
            }

            return;
         }
         case 14: {
            BrowserSession session = (BrowserSession)this.first;
            ClientInfo controller = (ClientInfo)this.second;
            String command = (String)this.third;
            // A command from a controller without permission is dropped silently.
            if (session.permissions.isAllowed(controller, 50002)) {
               session.legacyStub.handleCommand(controller, command);
            }

            return;
         }
         case 15: {
            LegacyStub stub = (LegacyStub)this.first;
            ClientInfo controller = (ClientInfo)this.second;
            String id = (String)this.third;
            // These getClass calls throw NullPointerException on a null stub or key before any map
            // is changed.
            stub.getClass();
            ClientKey key = controller.key;
            key.getClass();
            // The two-argument removes drop only the given id-controller and key-id pairings,
            // leaving entries that now point elsewhere.
            stub.controllersById.remove(id, controller);
            stub.idsByKey.remove(key, id);
            return;
         }
         case 16: {
            RemoteUserHelper helper = (RemoteUserHelper)this.first;
            String action = (String)this.second;
            Bundle extras = (Bundle)this.third;
            // The thread check runs before the controller is read.
            helper.verifyThread();
            ControllerState controller = helper.controller;
            // A disconnected controller is searched as an empty command set, so only a custom
            // action can still be sent.
            Iterator iterator = (!controller.isConnected() ? CommandSet.EMPTY : controller.getCommands()).commands.elements();

            while (iterator.hasNext()) {
               Command command = (Command)iterator.next();
               // Matches a command with code 0 whose action equals the requested one; the first
               // match ends the search.
               if (command.code == 0 && command.action.equals(action)) {
                  found = command;
                  break;
               }
            }

            // Sends when a matching command exists or the action counts as custom; the result is
            // logged through ResultLogger on the direct executor.
            if (found != null || Actions.isCustom(action)) {
               PendingResult result = helper.sendCustomCommand(new Command(action, extras), Bundle.EMPTY);
               ResultLogger logger = new ResultLogger(6, action);
               DirectExecutor executor = DirectExecutor.INSTANCE;
               result.addListener(new FutureCallbackTask(0, result, logger), executor);
            }

            return;
         }
         case 17: {
            PlayerEventRelay relay = (PlayerEventRelay)this.first;
            PeriodList periods = (PeriodList)this.second;
            PeriodId reading = (PeriodId)this.third;
            EventCollector collector = relay.collector;
            ImmutableSeq list = periods.asList();
            PeriodQueueTracker tracker = collector.queueTracker;
            QueuePlayer player = collector.player;
            player.getClass();
            tracker.getClass();
            // The tracker's queue is replaced with a copy of the period list on every call.
            tracker.queue = SeqList.copyOf(list);
            // Head and reading period are updated only for a non-empty list; an empty list keeps
            // the previous ones.
            if (!list.isEmpty()) {
               tracker.head = (PeriodId)list.get(0);
               reading.getClass();
               tracker.reading = reading;
            }

            // The current period is resolved from the player only when none is set yet.
            if ((PeriodId)tracker.current == null) {
               tracker.current = PeriodQueueTracker.resolve(player, (SeqList)tracker.queue, (PeriodId)tracker.head, (TimelinePeriod)tracker.base);
            }

            tracker.update(player.getState());
            return;
         }
         case 18: {
            PendingKeyEvent pendingEvent = (PendingKeyEvent)this.first;
            ClientInfo controller = (ClientInfo)this.second;
            KeyEvent event = (KeyEvent)this.third;
            LegacyStub stub = (LegacyStub)pendingEvent.stub;
            // A handled controller gets the key event dispatched by the stub; otherwise a
            // connector task is sent to the controller's remote.
            if (stub.isHandled(controller)) {
               stub.dispatchKey(event, false, false);
            } else {
               SessionConnector connector = stub.connector;
               RemoteInfo remote = controller.remote;
               remote.getClass();
               connector.getClass();
               connector.dispatch(1, new ConnectorTask(connector, 1), remote, true);
            }

            // The pending event is cleared on both paths once it has been handled.
            pendingEvent.pending = null;
            return;
         }
         case 19: {
            LegacyStub stub = (LegacyStub)this.first;
            PlaybackInfo info = (PlaybackInfo)this.third;
            // The second slot is not read; state is pushed to the session only while the stub is
            // not released.
            if (!stub.isReleased()) {
               SessionCompatUtil.setState(stub.sessionCompat, info);
            }

            return;
         }
         case 20: {
            ForwardingEventListener listener = (ForwardingEventListener)this.first;
            Pair pair = (Pair)this.second;
            AcquireState state = (AcquireState)this.third;
            ((EventCollector)listener.owner.collector).onSessionAcquired((Integer)pair.first, (PeriodId)pair.second, state);
            return;
         }
         case 21: {
            ForwardingEventListener listener = (ForwardingEventListener)this.first;
            Pair pair = (Pair)this.second;
            Exception error = (Exception)this.third;
            ((EventCollector)listener.owner.collector).onSessionError((Integer)pair.first, (PeriodId)pair.second, error);
            return;
         }
         case 22: {
            ContentRepository repository = (ContentRepository)this.first;
            String id = (String)this.second;
            Context context = (Context)this.third;
            PendingStore store = repository.registry;
            // Queries playlists for the id on this thread; when any are found, a kind 25 task is
            // posted to the main looper with the repository, list and context, and nothing is
            // posted for an empty result.
            List playlists = (List)DbCalls.perform((AppDatabase)store.database, true, false, new SwitchFunction2(6, store, id));
            if (!playlists.isEmpty()) {
               (new Handler(Looper.getMainLooper())).post(new DispatchTask2(repository, playlists, context, 25));
            }

            return;
         }
         case 23: {
            ContentRepository repository = (ContentRepository)this.first;
            String id = (String)this.second;
            String value = (String)this.third;
            // Writes value for the playlist id in a single statement.
            DbCalls.perform((AppDatabase)repository.playlistDao.database, false, true, new StatementBlock(1, value, id));
            return;
         }
         case 24: {
            ContentRepository repository = (ContentRepository)this.first;
            String id = (String)this.second;
            Runnable done = (Runnable)this.third;
            // Deletes a playlist: cached songs, then stored songs, then the registry entry when a
            // current server exists, then the playlist row.
            repository.songCache.clearSongs(id);
            DbCalls.perform((AppDatabase)repository.songStore.database, false, true, new KeyedTask(11, id));
            String server = Utils.currentServer();
            if (server != null) {
               repository.registry.removeEntry(id, server);
            }

            DbCalls.perform((AppDatabase)repository.playlistDao.database, false, true, new IdBlock(13, id));
            // The optional callback is posted to the main looper before the repository refresh is
            // started.
            if (done != null) {
               (new Handler(Looper.getMainLooper())).post(done);
            }

            repository.refresh();
            return;
         }
         case 25: {
            ContentRepository repository = (ContentRepository)this.first;
            List playlists = (List)this.second;
            Context context = (Context)this.third;

            // Each playlist's song load is observed through its own observer carrying the playlist
            // and context.
            for (Playlist playlist : (List<Playlist>)playlists) {
               LiveResult result = repository.loadSongs(playlist.getId(), false, null);
               result.observe(new PlaylistObserver(result, context, playlist, 2));
            }

            return;
         }
         case 26: {
            ContentRepository repository = (ContentRepository)this.second;
            Playlist playlist = (Playlist)this.third;
            ArrayList songs = (ArrayList)this.first;
            String id = playlist.getId();
            PlaylistDaoImpl store = repository.playlistDao;
            // Stores the playlist and then its universal flag before the song cache is checked.
            DbCalls.perform((AppDatabase)store.database, false, true, new PlaylistTask(store, playlist, 0));
            Boolean universal = playlist.isUniversal();
            DbCalls.perform((AppDatabase)store.database, false, true, new DispatchTask(28, universal, id));
            SongCache cache = repository.songCache;
            List cached = (List)DbCalls.perform((AppDatabase)cache.database, true, false, new IdBlock(17, id));
            // An empty song list clears the cache only if songs are cached.
            if (songs.isEmpty()) {
               if (cached != null && !cached.isEmpty()) {
                  cache.clearSongs(id);
                  Log.d("PlaylistRepository", "Cleared songs for playlist " + id);
               }
            } else if (cached != null && cached.size() == songs.size()) {
               Log.d("PlaylistRepository", "Songs for playlist " + id + " already cached (size match).");
            } else {
               ArrayList playlistSongs = new ArrayList<>();
               int size = songs.size();
               int index = 0;

               while (index < size) {
                  Object element = songs.get(index);
                  index++;
                  Child child = (Child)element;
                  playlistSongs.add(new PlaylistSong(id, child));
               }

               // The cache is cleared before inserting, so the playlist's songs are replaced
               // rather than appended.
               cache.clearSongs(id);
               DbCalls.perform((AppDatabase)cache.database, false, true, new DispatchTask(29, cache, playlistSongs));
               Log.d("PlaylistRepository", "Cached " + playlistSongs.size() + " songs for playlist " + id);
            }

            return;
         }
         case 27: {
            ContentRepository repository = (ContentRepository)this.first;
            String id = (String)this.second;
            ResultHolder holder = (LiveResult)this.third;
            List cached = (List)DbCalls.perform((AppDatabase)repository.songCache.database, true, false, new IdBlock(17, id));
            // Cached rows are turned back into Child objects with the fields copied here; an empty
            // or null cache posts nothing, so the holder keeps any earlier value.
            if (cached != null && !cached.isEmpty()) {
               ArrayList children = new ArrayList<>();

               for (PlaylistSong song : (List<PlaylistSong>)cached) {
                  Child child = new Child(song.getId());
                  child.setTitle(song.getTitle());
                  child.setArtist(song.getArtist());
                  child.setAlbum(song.getAlbum());
                  child.setTrack(song.getTrack());
                  child.setCoverArtId(song.getCoverArtId());
                  child.setDuration(song.getDuration());
                  child.setAlbumId(song.getAlbumId());
                  child.setArtistId(song.getArtistId());
                  children.add(child);
               }

               holder.post(children);
            }

            return;
         }
         case 28: {
            PlaylistDeleter deleter = (PlaylistDeleter)this.first;
            String id = (String)this.second;
            String server = (String)this.third;
            ContentRepository repository = (ContentRepository)deleter.repository;
            // Same deletion order as kind 24 but with the server passed in, and without a callback
            // or refresh.
            repository.songCache.clearSongs(id);
            if (server != null) {
               repository.registry.removeEntry(id, server);
            }

            DbCalls.perform((AppDatabase)repository.playlistDao.database, false, true, new IdBlock(13, id));
            Log.d("PlaylistRepository", "Deleted playlist " + id + " and its songs from local DB.");
            return;
         }
         default: {
            // Pre-caches each uri in order for one request; it stops as soon as the shared
            // generation no longer matches the request's, e.g. a request of generation 7 quits
            // after another request moves it to 8.
            List uris = (List)this.first;
            PreloadRequest request = (PreloadRequest)this.second;
            Context context = (Context)this.third;
            Iterator iterator = uris.iterator();

            while (true) {
               if (!iterator.hasNext()) {
                  synchronized (QueuePreloader.INSTANCE) {
                     // State is set to idle only when no newer request has started, so a newer
                     // request's state is left alone.
                     if (QueuePreloader.generation.get() == request.generation) {
                        QueuePreloader.state = PreloadState.IDLE;
                     }
                  }

                  return;
               }

               Uri uri = (Uri)iterator.next();
               AtomicInteger generation = QueuePreloader.generation;
               // a newer request supersedes this one
               if (generation.get() != request.generation) {
                  return;
               }

               QueuePreloader preloader = QueuePreloader.INSTANCE;
               // Uris already in the cache are skipped.
               if (!QueuePreloader.isCached(context, uri, null, Utils.preloadOptions())) {
                  int requestGeneration = request.generation;
                  Map headers = Collections.EMPTY_MAP;
                  DataSpec spec = new DataSpec(uri, 0L, 1, null, headers, 0L, -1L, null, 0);
                  HttpSourceFactory httpFactory = CacheProvider.httpFactory;
                  StreamCache cache;
                  SourceFactory sourceFactory;
                  Context applicationContext;
                  CacheKeyMaker keyMaker;
                  // The cache, key maker and source factory are obtained together under the
                  // provider's class lock.
                  synchronized (CacheProvider.class) {
                     cache = CacheProvider.getCache(context);
                     keyMaker = new KeyMakerImpl(19);
                     sourceFactory = CacheProvider.getSourceFactory();
                     applicationContext = context.getApplicationContext();
                     sourceFactory.getClass();
                  }

                  UpstreamSource upstream = new UpstreamSource(applicationContext, ((HttpSourceFactory)sourceFactory).create());
                  cache.getClass();
                  CacheSink sink = new CacheSink(cache);
                  CachingSource source = new CachingSource(cache, upstream, new LocalFileSource(false), sink, keyMaker, 0);
                  String key = keyMaker.keyFor(spec);
                  key.getClass();
                  // The cache key is remembered before filling starts.
                  QueuePreloader.rememberKey(context, key);
                  CacheFiller filler = new CacheFiller(source, spec, null, null);
                  synchronized (preloader) {
                     // Generation is checked again under the preloader lock; if it changed, this
                     // uri is skipped and the next loop pass repeats the check.
                     if (generation.get() != requestGeneration) {
                        continue;
                     }

                     QueuePreloader.activeWriter = filler;
                  }

                  try {
                     filler.fill();
                     String id = uri.getQueryParameter("id");
                     // A uri without an id query parameter is logged as unknown.
                     if (id == null) {
                        id = "unknown";
                     }

                     Log.d("QueuePreloader", "Pre-cached stream ".concat(id));
                  } catch (Exception e) {
                     Log.d("QueuePreloader", "Pre-cache aborted for " + uri.getQueryParameter("id") + ": " + e);
                     ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
                     // After a failure the key is remembered again only while an active network
                     // exists.
                     if (connectivity != null && connectivity.getActiveNetwork() != null) {
                        QueuePreloader.rememberKey(context, key);
                     }
                  } finally {
                     synchronized (preloader) {
                        // Clears the active writer only if it is still this filler, so a writer
                        // set by a newer request is kept.
                        if (QueuePreloader.activeWriter == filler) {
                           QueuePreloader.activeWriter = null;
                        }
                     }
                  }
               }
            }
         }
      }
   }
}
