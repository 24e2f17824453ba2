package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.media.session.MediaController;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.media3.common.MediaItem;
import androidx.media3.session.MediaLibraryService;

import com.melrobex.tempus.model.Queue;
import com.melrobex.tempus.subsonic.models.InternetRadioStation;
import com.melrobex.tempus.subsonic.models.Playlist;
import com.melrobex.tempus.subsonic.models.PodcastEpisode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.function.Consumer;

/**
 * Runs one of many unrelated tasks picked by opcode. target and argument are cast to whatever that
 * opcode expects, so a mismatched pair only fails, with ClassCastException, when run() executes.
 */
public final class ChildrenCallback implements Runnable {
   public final int opcode;

   public final Object target;
   public final Object argument;

   /**
    * Always builds the opcode-18 task, which runs action on the calling thread.
    */
   public ChildrenCallback(MediaBrowserHelper helper, ClientInfo clientInfo, Runnable action) {
      this.opcode = 18;
      this.target = helper;
      this.argument = action;
   }

   @Override
   public final void run() {
      switch (this.opcode) {
         case 0: {
            DownloadSession session = (DownloadSession) this.target;
            SessionImpl sessionImpl = (SessionImpl) this.argument;
            // The session is stored before the acceptance check, so it is set whether or not it is
            // delivered now.
            session.session = sessionImpl;
            if (session.connectionAccepted) {
               session.deliver(sessionImpl);
            }

            session.addListener(new CallbackRunnable(session, sessionImpl, 1), new DispatchExecutor(1, session));
            return;
         }
         case 1: {
            ResultHolder holder = (ResultHolder) this.target;
            CallbackRegistration registration = (CallbackRegistration) this.argument;
            holder.resultRef.set(holder.resolve(registration, holder.currentState, 0));
            return;
         }
         case 2: {
            ControllerCompat compat = (ControllerCompat) this.target;
            ControllerInfo info = (ControllerInfo) this.argument;
            CallbackRegistration registration = new CallbackRegistration(compat.context, info);
            compat.registration = registration;
            CallbackWrapper callback = compat.callback;
            Handler handler = compat.getHost().handler;
            // A callback that is already in the set is only warned about; it is not registered a
            // second time with the framework controller or the remote session.
            if (!((Set) registration.callbacks).add(callback)) {
               FeatureFlags2.logWarning("MediaControllerCompat", "the callback has already been registered");
            } else {
               if (handler == null) {
                  // With no host handler, a new Handler binds to the current thread's looper.
                  handler = new Handler();
               }

               callback.setHandler(handler);
               ControllerHolder holder = (ControllerHolder) registration.impl;
               MediaController controller = holder.controller;
               MediaControllerCallback frameworkCallback = callback.frameworkCallback;
               // Fails fast with a NullPointerException if the framework callback is missing,
               // before registerCallback sees it.
               frameworkCallback.getClass();
               controller.registerCallback(frameworkCallback, handler);
               synchronized (holder.lock) {
                  RemotePlayer remotePlayer = holder.token.getRemoteSession();
                  // Without a remote session yet, the callback waits in pendingCallbacks and keeps
                  // no remote callback.
                  if (remotePlayer != null) {
                     RemoteCallback remoteCallback = new RemoteCallback(callback);
                     holder.remoteCallbacks.put(callback, remoteCallback);
                     callback.remoteCallback = remoteCallback;
                     try {
                        remotePlayer.registerCallback(remoteCallback);
                        // The event is posted only after remote registration succeeds; a dead
                        // binder is logged and skips it.
                        callback.postEvent(13, null);
                     } catch (RemoteException | SecurityException e) {
                        FeatureFlags2.logError("MediaControllerCompat", "Dead object in registerCallback.", e);
                     }
                  } else {
                     callback.remoteCallback = null;
                     holder.pendingCallbacks.add(callback);
                  }
               }
            }

            return;
         }
         case 3: {
            ClientHandle handle = (ClientHandle) this.target;
            ClientAction action = (ClientAction) this.argument;
            if (!handle.released) {
               action.apply(handle);
            }

            return;
         }
         case 4: {
            Future future = (MediaLoad) this.target;
            ResultCallback3 callback = (ErrorCallback) this.argument;
            try {
               SessionResult result = (SessionResult) future.get();
               IoUtils.checkNotNullWithMessage(result, "SessionResult must not be null");
               callback.sendResult(result.extras);
               return;
            } catch (CancellationException | ExecutionException | InterruptedException e) {
               FeatureFlags2.warnWithCause("MLSLegacyStub", "Custom action failed", e);
            }

            // Reached only when get() fails or is cancelled; a successful result returns above.
            callback.sendError();
            return;
         }
         case 5: {
            FutureHolder future = (ListenableFuture) this.target;
            ArrayList loads = (ArrayList) this.argument;
            // Loads are cancelled only when the future holds a LegacyFutureImpl; null entries in
            // the list are skipped.
            if (future.value instanceof LegacyFutureImpl) {
               for (int i = 0; i < loads.size(); i++) {
                  if (loads.get(i) != null) {
                     ((MediaLoad) loads.get(i)).cancel(false);
                  }
               }
            }

            return;
         }
         case 6: {
            Future future = (Future) this.target;
            PodcastEpisode episode = (PodcastEpisode) this.argument;
            try {
               // If the controller future is unfinished or the controller is busy, the request is
               // dropped silently and nothing is retried.
               if (!future.isDone()) {
                  return;
               }

               if (ServiceController.getInstance().busy) {
                  return;
               }

               androidx.media3.common.Player player = (androidx.media3.common.Player) future.get();
               // The ready flag is set before the item is replaced and playback starts.
               PlaybackQueue.ready.set(true);
               player.setMediaItem(IoUtils.toPodcastMediaItem(episode));
               player.prepare();
               player.play();
            } catch (ExecutionException | InterruptedException e) {
               e.printStackTrace();
            }

            return;
         }
         case 7: {
            Future future = (MediaLoad) this.target;
            List items = (List) this.argument;
            try {
               if (future.isDone()) {
                  SessionImpl session = (SessionImpl) future.get();
                  // The controller is resolved here, but the queue is built on the background
                  // executor.
                  PlaybackQueue.backgroundExecutor.execute(new ChildrenCallback(8, items, session));
               }
            } catch (ExecutionException | InterruptedException e) {
               e.printStackTrace();
            }

            return;
         }
         case 8: {
            List items = (List) this.target;
            SessionImpl session = (SessionImpl) this.argument;
            ArrayList mediaItems = IoUtils.copyOf(items);
            Queue queue = new QueueRepository().getQueue();
            int index = -1;
            if (queue != null) {
               String id = queue.getId();
               // Finds the first item whose mediaId matches the stored queue id. For ids [a, b, c]
               // and stored id b, index becomes 1.
               for (int i = 0; i < mediaItems.size(); i++) {
                  if (((MediaItem) mediaItems.get(i)).mediaId.equals(id)) {
                     index = i;
                     break;
                  }
               }
            }

            // With no stored queue or no match, playback starts at item 0 from position 0. The
            // saved position is used only when an item matches.
            int startIndex = index >= 0 ? index : 0;
            long startPositionMs = index >= 0 ? PlaybackQueue.getPositionMs(queue) : 0L;
            // Player calls are posted back to the main looper, because this case runs on a
            // background thread.
            new Handler(Looper.getMainLooper()).post(new SnapshotTask(session, mediaItems, startIndex, startPositionMs, 0));
            return;
         }
         case 9: {
            Future future = (MediaLoad) this.target;
            MediaItem item = (MediaItem) this.argument;
            try {
               if (!future.isDone()) {
                  return;
               }

               if (ServiceController.getInstance().busy) {
                  return;
               }

               PlayerControls player = (SessionImpl) future.get();
               PlaybackQueue.ready.set(true);
               player.setMediaItem(item);
               player.prepare();
               player.play();

               QueueRepository repository = new QueueRepository();
               Executor executor = QueueRepository.executor;
               DatabaseHolder database = repository.dao;
               Objects.requireNonNull(database);
               // The database task is queued only after play() has been called.
               executor.execute(new TaskRunnable2(21, database));
            } catch (ExecutionException | InterruptedException e) {
               e.printStackTrace();
            }

            return;
         }
         case 10: {
            Future future = (Future) this.target;
            InternetRadioStation station = (InternetRadioStation) this.argument;
            try {
               if (!future.isDone()) {
                  return;
               }

               if (ServiceController.getInstance().busy) {
                  return;
               }

               androidx.media3.common.Player player = (androidx.media3.common.Player) future.get();
               PlaybackQueue.ready.set(true);
               player.setMediaItem(IoUtils.toRadioMediaItem(station));
               player.prepare();
               player.play();
            } catch (ExecutionException | InterruptedException e) {
               e.printStackTrace();
            }

            return;
         }
         case 11: {
            PlaybackMetricsRecorder recorder = (PlaybackMetricsRecorder) this.target;
            TrackChangeEvent event = (TrackChangeEvent) this.argument;
            recorder.playbackSession.reportTrackChangeEvent(event);
            return;
         }
         case 12: {
            PlaybackMetricsRecorder recorder = (PlaybackMetricsRecorder) this.target;
            NetworkEvent event = (NetworkEvent) this.argument;
            recorder.playbackSession.reportNetworkEvent(event);
            return;
         }
         case 13: {
            PlaybackMetricsRecorder recorder = (PlaybackMetricsRecorder) this.target;
            PlaybackErrorEvent event = (PlaybackErrorEvent) this.argument;
            recorder.playbackSession.reportPlaybackErrorEvent(event);
            return;
         }
         case 14: {
            PlaybackMetricsRecorder recorder = (PlaybackMetricsRecorder) this.target;
            PlaybackMetrics metrics = (PlaybackMetrics) this.argument;
            recorder.playbackSession.reportPlaybackMetrics(metrics);
            return;
         }
         case 15: {
            PlaybackMetricsRecorder recorder = (PlaybackMetricsRecorder) this.target;
            PlaybackStateEvent event = (PlaybackStateEvent) this.argument;
            recorder.playbackSession.reportPlaybackStateEvent(event);
            return;
         }
         case 16:
            ((MediaBrowserHelper) this.target).onTrackChanged(null, (Track) this.argument);
            return;
         case 17: {
            MediaBrowserHelper helper = (MediaBrowserHelper) this.target;
            ((ListenableFuture) this.argument).set(helper.currentResult());
            return;
         }
         case 18: {
            MediaBrowserHelper helper = (MediaBrowserHelper) this.target;
            Runnable action = (Runnable) this.argument;
            // Throws NullPointerException if helper is null, before action runs.
            helper.getClass();
            action.run();
            return;
         }
         case 19: {
            Future future = (MediaLoad) this.target;
            ResultReceiver receiver = (ResultReceiver) this.argument;
            SessionResult result;
            try {
               result = (SessionResult) future.get();
               IoUtils.checkNotNullWithMessage(result, "SessionResult must not be null");
            } catch (CancellationException e) {
               FeatureFlags2.warnWithCause("MediaSessionLegacyStub", "Custom command cancelled", e);
               result = new SessionResult(1);
            } catch (ExecutionException | InterruptedException e) {
               FeatureFlags2.warnWithCause("MediaSessionLegacyStub", "Custom command failed", e);
               result = new SessionResult(-1);
            }

            receiver.send(result.resultCode, result.extras);
            return;
         }
         case 20: {
            MediaBrowserHelper helper = (MediaBrowserHelper) this.target;
            Intent intent = (Intent) this.argument;
            int serviceFlag = 0;
            ClientInfo client = helper.getCurrentClient();
            if (client == null) {
               ComponentName component = intent.getComponent();
               String packageName = component != null ? component.getPackageName()
                     : "androidx.media3.session.MediaSessionService";
               client = new ClientInfo(new RemoteUserIdentity(packageName, -1, -1), 1009002300, 8, false, null, Bundle.EMPTY);
            }

            if (!helper.handleMediaButtonIntent(client, intent)) {
               FeatureFlags2.logInfo("MSessionService", "Ignored unrecognized media button intent.");
            }

            return;
         }
         case 21: {
            ServiceStub stub = (ServiceStub) this.target;
            IInterface binderHolder = (BinderHolder) this.argument;
            SubscriptionHandle subscriptions = stub.subscriptions;
            ClientInfo client = subscriptions.findClient(binderHolder.asBinder());
            // A binder with no matching client is ignored.
            if (client != null) {
               subscriptions.removeClient(client);
            }

            return;
         }
         case 22: {
            ServiceStub stub = (ServiceStub) this.target;
            ClientInfo client = (ClientInfo) this.argument;
            stub.subscriptions.disconnectClient(client);
            return;
         }
         case 23:
            ((Consumer) this.target).accept((Event) this.argument);
            return;
         case 24: {
            ConnectivityListener listener = (ConnectivityListener) this.target;
            Context context = (Context) this.argument;
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            // The receiver is built with kind 7 around the listener; it is not kept here, so it
            // cannot be unregistered from this code.
            context.registerReceiver(new NetworkCallbackAdapter(7, listener), filter);
            return;
         }
         case 25: {
            NetworkCallbackAdapter adapter = (NetworkCallbackAdapter) this.target;
            Context context = (Context) this.argument;
            ConnectivityListener listener = (ConnectivityListener) adapter.owner;
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            // The starting value 8 stays only for a connected network whose getType() is not
            // handled below.
            int networkType = 8;
            resolved: {
               unavailable: {
                  // With no ConnectivityManager, or a SecurityException from
                  // getActiveNetworkInfo(), control reaches the assignment of 0 below.
                  if (connectivityManager != null) {
                     NetworkInfo activeNetworkInfo;
                     try {
                        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                     } catch (SecurityException e) {
                        break unavailable;
                     }

                     // No active network, or one that is not connected, gives 1.
                     if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                        networkType = 1;
                        break resolved;
                     }

                     int type = activeNetworkInfo.getType();
                     // getType() values 0, 4 and 5 fall through to the subtype switch. 1, 6 and 9
                     // map directly, and any other value keeps 8.
                     if (type != 0) {
                        if (type == 1) {
                           networkType = 2;
                           break resolved;
                        }

                        if (type != 4 && type != 5) {
                           if (type != 6) {
                              if (type != 9) {
                                 break resolved;
                              }

                              networkType = 7;
                              break resolved;
                           }

                           networkType = 5;
                           break resolved;
                        }
                     }

                     switch (activeNetworkInfo.getSubtype()) {
                        case 1:
                        case 2:
                           networkType = 3;
                           break resolved;
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 14:
                        case 15:
                        case 17:
                           networkType = 4;
                           break resolved;
                        case 13:
                           networkType = 5;
                           break resolved;
                        case 18:
                           networkType = 2;
                           break resolved;
                        case 20:
                           if (Build.VERSION.SDK_INT >= 29) {
                              networkType = 9;
                              break resolved;
                           }
                           // Subtype 20 below API 29 leaves the switch and ends up as 0, not 6.
                           break;
                        default:
                           networkType = 6;
                           break resolved;
                     }
                  }
               }

               networkType = 0;
            }

            // On API 31 and above, 5 is not reported here directly. A telephony callback is
            // registered and then removed at once, and 5 is reported here only if that throws.
            if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
               try {
                  TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                  telephonyManager.getClass();
                  TelephonyCallback callback = new TelephonyCallback(listener);
                  telephonyManager.registerTelephonyCallback(listener.executor, callback);
                  telephonyManager.unregisterTelephonyCallback(callback);
               } catch (RuntimeException e) {
                  listener.updateNetworkType(5);
               }
            } else {
               listener.updateNetworkType(networkType);
            }

            return;
         }
         case 26: {
            DelayedPoster poster = (DelayedPoster) this.target;
            poster.setController((SessionImpl) this.argument);
            // The controller is set before the first delayed update, which runs about one second
            // later.
            poster.handler.postDelayed(poster.updateRunnable, 1000L);
            return;
         }
         case 27: {
            FutureHolder future = (DownloadSession) this.target;
            ResultAwaiter awaiter = (ResultAwaiter) this.argument;
            try {
               SessionImpl session = (SessionImpl) future.get();
               awaiter.controller = session;
               session.getClass();
               MediaTimeline timeline = session.getTimeline();
               timeline.getClass();
               // The current timeline is pushed once before the listener is added, so the awaiter
               // starts from the present state and not from the first change.
               awaiter.onTimelineChanged(timeline, session.getCurrentIndex());
               session.addPlayerListener(new FutureListener(awaiter, session));
            } catch (Exception e) {
               e.printStackTrace();
            }

            return;
         }
         case 28: {
            ContentRepository repository = (ContentRepository) this.target;
            List playlists = (List) this.argument;
            PlaylistDaoImpl playlistDao = repository.playlistDao;
            PlaylistDatabase database = (PlaylistDatabase) playlistDao.database;
            List cached = (List) RoomHelper.runInTransaction(database, true, false, new SwitchingFunction1(7, playlistDao));
            // Pruning runs only when the cached list could be read; the incoming list is written
            // either way.
            if (cached != null) {
               HashSet ids = new HashSet<>();
               for (Playlist playlist : (List<Playlist>) playlists) {
                  ids.add(playlist.getId());
               }

               String tag = FeatureFlags2.currentServer();
               for (Playlist playlist : (List<Playlist>) cached) {
                  // A cached playlist missing from the incoming list is removed: its song links,
                  // its playlist-song rows, its registry entry (only when a tag exists), then the
                  // playlist row. Cached [p1, p2] with incoming [p2] removes p1; an empty incoming
                  // list removes every cached playlist.
                  if (!ids.contains(playlist.getId())) {
                     repository.songDao.removePlaylist(playlist.getId());
                     PlaylistSongDao playlistSongDao = repository.playlistSongDao;
                     String id = playlist.getId();
                     RoomHelper.runInTransaction((PlaylistDatabase) playlistSongDao.database, false, true, new KeyedTask(11, id));
                     if (tag != null) {
                        repository.registry.removeEntry(playlist.getId(), tag);
                     }

                     RoomHelper.runInTransaction(database, false, true, new PlaylistTask(playlistDao, playlist, 1));
                     Log.d("PlaylistRepository",
                           "Removed orphaned playlist " + playlist.getId() + " from local DB.");
                  }
               }
            }

            // The incoming playlists are written after pruning, so removals never delete rows that
            // were just saved.
            RoomHelper.runInTransaction(database, false, true, new DispatchTask(27, playlistDao, playlists));
            Log.d("PlaylistRepository", "Cached " + playlists.size() + " playlists to local DB.");
            return;
         }
         default:
            ((SeekHandler) this.target).onSeekMap((SeekMap) this.argument);
            return;
      }
   }

   public ChildrenCallback(int opcode, Object target, Object argument) {
      this.opcode = opcode;
      this.target = target;
      this.argument = argument;
   }
}
