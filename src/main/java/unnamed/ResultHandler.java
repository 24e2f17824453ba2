/*
 * Packs many unrelated deferred tasks into one Runnable: each instance carries a kind code and
 * four untyped slots. When run() executes, it switches on the code, casts the slots back to the
 * types that case expects and performs the task. The three typed constructors fix kinds 9, 5 and 7
 * and store their arguments in the slot order those cases read. The general constructor trusts the
 * caller to pass a matching kind and slot types, so a mismatch surfaces only as a
 * ClassCastException when run() executes. Any kind outside 0 to 19 takes the search-display
 * branch.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.session.MediaSession;
import android.net.nsd.NsdServiceInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;
import com.melrobex.tempus.service.MediaService;
import com.melrobex.tempus.subsonic.models.Playlist;
import com.melrobex.tempus.subsonic.models.PlaylistWithSongs;
import com.melrobex.tempus.ui.fragment.SearchFragment;
import com.melrobex.tempus.ui.fragment.bottomsheetdialog.ArtistBottomSheetDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ResultHandler implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes kind 9, with slots ordered executor host, command name, extras, controller, as case 9
     * reads them.
     */
    public ResultHandler(ExecutorHost executorHost, SessionRecord sessionRecord, String name, Bundle bundle, SessionController controller) {
        this.kind = 9;
        this.first = executorHost;
        this.second = name;
        this.third = bundle;
        this.fourth = controller;
    }

    /**
     * Fixes kind 5; the counter, item list, load list and result are stored in the order case 5
     * casts them.
     */
    public ResultHandler(BrowserSession browserSession, AtomicInteger atomicInteger, FixedList items, ArrayList arrayList, SettableResult result) {
        this.kind = 5;
        this.first = atomicInteger;
        this.second = items;
        this.third = arrayList;
        this.fourth = result;
    }

    /**
     * Fixes kind 7; the slot order differs from the argument order, becoming session, client,
     * error callback, then options.
     */
    public ResultHandler(ErrorCallback errorCallback, BrowserSession browserSession, ClientInfo clientInfo, Bundle bundle, String str) {
        this.kind = 7;
        this.first = browserSession;
        this.second = clientInfo;
        this.third = errorCallback;
        this.fourth = bundle;
    }

    /**
     * Kind and slots are stored unchecked; their types must match the case for that kind, or run()
     * fails with ClassCastException.
     */
    public ResultHandler(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ArtistBottomSheetDialog artistBottomSheetDialog = (ArtistBottomSheetDialog) this.first;
                TextView firstView = (TextView) this.second;
                TextView secondView = (TextView) this.third;
                TextView thirdView = (TextView) this.fourth;
                // The in-progress flag is cleared before the views are re-enabled; each view may
                // be null and is then skipped.
                artistBottomSheetDialog.actionInProgress = false;
                if (firstView != null) {
                    firstView.setEnabled(true);
                }
                if (secondView != null) {
                    secondView.setEnabled(true);
                }
                if (thirdView != null) {
                    thirdView.setEnabled(true);
                    return;
                }
                return;
            // Rewrites the current radio item's metadata with now-playing text. This happens only
            // when the item's own artist and title and the stored radioArtist and radioTitle
            // extras are all blank.
            case 1:
                Player playerHandle = (Player) this.first;
                String artistText = (String) this.second;
                String titleText = (String) this.third;
                MediaService mediaService = (MediaService) this.fourth;
                MediaItem currentItem = playerHandle.getCurrentMediaItem();
                if (currentItem != null) {
                    MediaMetadata metadata = currentItem.mediaMetadata;
                    int index = playerHandle.getCurrentMediaItemIndex();
                    // An index of -1 means the player has no current position, so nothing is
                    // replaced.
                    if (index != -1) {
                        Bundle extras = metadata.extras;
                        CharSequence currentTitle = metadata.title;
                        // Only items whose extras carry the type radio are touched.
                        if (Checks.areEqual(extras != null ? extras.getString("type") : null, "radio")) {
                            CharSequence currentArtist = metadata.artist;
                            if (currentArtist == null || TextUtil.isBlank(currentArtist)) {
                                if (currentTitle == null || TextUtil.isBlank(currentTitle)) {
                                    String radioArtist = extras.getString("radioArtist");
                                    if (radioArtist == null || TextUtil.isBlank(radioArtist)) {
                                        String radioTitle = extras.getString("radioTitle");
                                        if (radioTitle == null || TextUtil.isBlank(radioTitle)) {
                                            MediaMetadata.Builder metadataBuilder = metadata.buildUpon();
                                            // A copy of the extras is edited, so the original
                                            // metadata bundle is left unchanged.
                                            Bundle updatedExtras = new Bundle(extras);
                                            if (artistText != null) {
                                                updatedExtras.putString("radioArtist", artistText);
                                            }
                                            if (titleText != null) {
                                                updatedExtras.putString("radioTitle", titleText);
                                            }
                                            // The station name comes from the stationName extra,
                                            // else the current title as text, else an empty
                                            // string; a blank result is neither stored nor used as
                                            // artist.
                                            String stationName = extras.getString("stationName");
                                            if (stationName == null) {
                                                if (currentTitle != null) {
                                                    stationName = currentTitle.toString();
                                                } else {
                                                    stationName = "";
                                                }
                                            }
                                            if (!TextUtil.isBlank(stationName)) {
                                                updatedExtras.putString("stationName", stationName);
                                            }
                                            // The new title is chosen as follows: artist A and
                                            // title T give A - T, only T gives T, only A keeps A,
                                            // and neither falls back to the station name.
                                            if (artistText != null && !TextUtil.isBlank(artistText) && titleText != null && !TextUtil.isBlank(titleText)) {
                                                artistText = TextJoin.concat(artistText, " - ", titleText);
                                            } else if (titleText != null && !TextUtil.isBlank(titleText)) {
                                                artistText = titleText;
                                            } else if (artistText == null || TextUtil.isBlank(artistText)) {
                                                artistText = stationName;
                                            }
                                            metadataBuilder.setTitle(artistText);
                                            if (!TextUtil.isBlank(stationName)) {
                                                metadataBuilder.setArtist(stationName);
                                            }
                                            metadataBuilder.setExtras(updatedExtras);
                                            ExoPlayer exoPlayer = null;
                                            // Only an ExoPlayer can have its item replaced; with
                                            // any other Player, the metadata and notification stay
                                            // untouched.
                                            if (playerHandle instanceof ExoPlayer) {
                                                exoPlayer = (ExoPlayer) playerHandle;
                                            }
                                            if (exoPlayer != null) {
                                                MediaItem updatedItem = currentItem.buildUpon().setMediaMetadata(metadataBuilder.build()).build();
                                                // The item is replaced at its current index before
                                                // the notification is refreshed, so the notification
                                                // reads the new metadata.
                                                exoPlayer.replaceMediaItem(index, updatedItem);
                                                mediaService.updateMediaNotification(exoPlayer);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            case 2:
                SubscriptionHandle subscriptionHandle = (SubscriptionHandle) this.first;
                AtomicBoolean alreadyHandled = (AtomicBoolean) this.second;
                PendingCall pendingCall = (PendingCall) this.third;
                AtomicBoolean deferred = (AtomicBoolean) this.fourth;
                // Holding the handle's lock makes the handled check and its outcome one step for
                // all code locking the same object. Either the pending call runs now, or the
                // deferred flag records that it did not.
                synchronized (subscriptionHandle.lock) {
                    if (!alreadyHandled.get()) {
                        subscriptionHandle.runPending(pendingCall);
                    } else {
                        deferred.set(true);
                    }
                }
                return;
            case 3:
                DiscoveryState discoveryState = (DiscoveryState) this.first;
                Activity activity = (HostActivity) this.second;
                NsdServiceInfo nsdServiceInfo = (NsdServiceInfo) this.third;
                TitledScreen dialog = (ServiceListDialog) this.fourth;
                // Connects only while discovery is live and the activity is neither finishing nor
                // destroyed; otherwise the dialog is left open.
                if (!discoveryState.cancelled && !activity.isFinishing() && !activity.isDestroyed()) {
                    ServiceController.connect(activity, nsdServiceInfo, null);
                    dialog.dismiss();
                    return;
                }
                return;
            case 4:
                DiscoveryState serviceState = (DiscoveryState) this.first;
                LinkedHashMap linkedHashMap = (LinkedHashMap) this.second;
                NsdServiceInfo removedService = (NsdServiceInfo) this.third;
                ArrayAdapter arrayAdapter = (ArrayAdapter) this.fourth;
                if (!serviceState.cancelled) {
                    // The adapter is rebuilt from the map's remaining names, which the
                    // LinkedHashMap keeps in insertion order.
                    linkedHashMap.remove(removedService.getServiceName());
                    arrayAdapter.clear();
                    arrayAdapter.addAll((Collection) linkedHashMap.keySet());
                    return;
                }
                return;
            case 5:
                AtomicInteger atomicInteger = (AtomicInteger) this.first;
                FixedList items = (FixedList) this.second;
                ArrayList bitmapFutures = (ArrayList) this.third;
                ResultFuture result = (SettableResult) this.fourth;
                // Each finished load runs this task once, and only the run whose increment reaches
                // the item count builds the result. With 3 items, runs 1 and 2 return and run 3
                // collects every bitmap.
                if (atomicInteger.incrementAndGet() == items.size()) {
                    ArrayList browserItems = new ArrayList();
                    for (int i = 0; i < bitmapFutures.size(); i++) {
                        // Loads and items are paired by index. A null load, or one that throws
                        // CancellationException or ExecutionException, yields a null bitmap after
                        // a warning, and the item is still added.
                        MediaLoad bitmapFuture = (MediaLoad) bitmapFutures.get(i);
                        Bitmap bitmap = null;
                        if (bitmapFuture != null) {
                            try {
                                bitmap = (Bitmap) FeatureFlags2.getDone(bitmapFuture);
                            } catch (CancellationException | ExecutionException e) {
                                FeatureFlags2.warnWithCause("MLSLegacyStub", "Failed to get bitmap", e);
                            }
                        }
                        browserItems.add(OptionsParser.toBrowserItem((MediaEntry) items.get(i), bitmap));
                    }
                    result.set(browserItems);
                    return;
                }
                return;
            case 6:
                BrowserSession browserSession = (BrowserSession) this.first;
                ClientInfo clientInfo = (ClientInfo) this.second;
                Bundle options = (Bundle) this.third;
                String itemId = (String) this.fourth;
                MediaBrowserHelper mediaBrowserHelper = browserSession.helper;
                // Without command 50001, the request is dropped with no reply.
                if (browserSession.controllers.hasCommand(clientInfo, 50001)) {
                    mediaBrowserHelper.subscribe(clientInfo, itemId, OptionsParser.parseOptions(mediaBrowserHelper.owner, options));
                    return;
                }
                return;
            case 7:
                BrowserSession commandSession = (BrowserSession) this.first;
                ClientInfo commandClient = (ClientInfo) this.second;
                ResultSink resultSink = (ErrorCallback) this.third;
                Bundle commandOptions = (Bundle) this.fourth;
                // A client lacking command 50005 gets a null result immediately and nothing else
                // runs.
                if (!commandSession.controllers.hasCommand(commandClient, 50005)) {
                    resultSink.sendResult(null);
                    return;
                }
                ControllerCallback controllerCallback = commandClient.callback;
                controllerCallback.getClass();
                // The cast fails with ClassCastException for callbacks of any other type; the
                // handler is queued under the callback's own lock before the controller refresh.
                QueuedCallback queuedCallback = (QueuedCallback) controllerCallback;
                synchronized (queuedCallback.lock) {
                    queuedCallback.pending.add(new MultiTypeHandler(5));
                }
                OptionsParser.parseOptions(commandSession.helper.owner, commandOptions);
                commandSession.helper.refreshController(commandClient);
                return;
            case 8:
                MediaBrowserHelper unsubscribeHelper = (MediaBrowserHelper) this.first;
                SettableResult pendingResult = (SettableResult) this.second;
                ClientInfo unsubscribeClient = (ClientInfo) this.third;
                String unsubscribeId = (String) this.fourth;
                BrowseResult browseResult = (BrowseResult) MediaBrowserHelper.resultOrNull(pendingResult);
                // A missing result or a non-zero result code undoes the subscription in both maps,
                // parent to client and callback to parent, keeping them in step; success leaves
                // both entries.
                if (browseResult == null || browseResult.resultCode != 0) {
                    ControllerCallback staleCallback = unsubscribeClient.callback;
                    staleCallback.getClass();
                    unsubscribeHelper.parentSubscribers.remove(unsubscribeId, unsubscribeClient);
                    unsubscribeHelper.callbackSubscriptions.remove(staleCallback, unsubscribeId);
                    return;
                }
                return;
            case 9:
                ExecutorHost executorHost = (ExecutorHost) this.first;
                String commandName = (String) this.second;
                Bundle commandExtras = (Bundle) this.third;
                SessionController sessionController = (SessionController) this.fourth;
                // No work is done on this thread; the command is dispatched as a new task on the
                // host's executor.
                executorHost.executor.execute(new DispatchTask2(executorHost, sessionController, commandName, commandExtras));
                return;
            case 10:
                ExecutorHost connectHost = (ExecutorHost) this.first;
                ResultFuture controllerFuture = (ControllerFuture) this.second;
                NotificationDismissListener dismissListener = (NotificationDismissListener) this.third;
                SessionRecord sessionRecord = (SessionRecord) this.fourth;
                try {
                    // A zero timeout means the future must already be complete. An unfinished,
                    // failed or cancelled future, or an interrupt, removes the session record
                    // instead.
                    SessionController controller = (SessionController) controllerFuture.get(0L, TimeUnit.MILLISECONDS);
                    // The notification update runs only for an active session, but the dismiss
                    // listener is added either way.
                    if (connectHost.isSessionActive(sessionRecord)) {
                        dismissListener.libraryService.onUpdateNotification(dismissListener.mediaItem.session, false);
                    }
                    controller.addListener(dismissListener);
                    return;
                } catch (CancellationException | ExecutionException | InterruptedException | TimeoutException e) {
                    connectHost.sessionManager.removeSession(sessionRecord);
                    return;
                }
            case 11:
                ProviderHost providerHost = (ProviderHost) this.first;
                ((ItemsCallback) this.second).onItems(providerHost, (ItemSource) this.third, (ArrayList) this.fourth);
                return;
            case 12:
                ProviderHost collectionHost = (ProviderHost) this.first;
                ((ItemsCallback) this.second).onItems(collectionHost, (ItemSource) this.third, (Collection) this.fourth);
                return;
            case 13:
                QueueUpdater queueUpdater = (QueueUpdater) this.first;
                AtomicInteger loadedCount = (AtomicInteger) this.second;
                ArrayList queueItems = (ArrayList) this.third;
                ArrayList artworkFutures = (ArrayList) this.fourth;
                // Follows the same count-to-last pattern as case 5: only the final finished
                // artwork load builds and publishes the queue.
                if (loadedCount.incrementAndGet() == queueItems.size()) {
                    ArrayList queueEntries = new ArrayList();
                    for (int position = 0; position < artworkFutures.size(); position++) {
                        MediaLoad artworkFuture = (MediaLoad) artworkFutures.get(position);
                        Bitmap artwork = null;
                        if (artworkFuture != null) {
                            try {
                                artwork = (Bitmap) FeatureFlags2.getDone(artworkFuture);
                            } catch (CancellationException | ExecutionException e) {
                                FeatureFlags2.warnWithCause("MediaSessionLegacyStub", "Failed to get bitmap", e);
                            }
                        }
                        ItemDescription description = OptionsParser.toDescription((MediaEntry) queueItems.get(position), artwork);
                        // Loop positions start at 0, so each queue id equals its list position: 0,
                        // 1, 2 and so on.
                        long queueId = position == -1 ? -1L : (long) position;
                        queueEntries.add(new QueueEntry(null, description, queueId));
                    }
                    // The whole queue is set in one call on the owner's session, so a partial
                    // queue is never published.
                    LegacyStub.setQueue(((LegacyStub) queueUpdater.owner).session, queueEntries);
                    return;
                }
                return;
            case 14:
                BrowserSession connectSession = (BrowserSession) this.first;
                AtomicReference resultRef = (AtomicReference) this.second;
                ClientInfo connectClient = (ClientInfo) this.third;
                ConditionLatch latch = (ConditionLatch) this.fourth;
                // The result is stored before the latch opens, so a thread waiting on the latch
                // reads the finished value.
                resultRef.set(connectSession.callbackHandler.handleConnect(connectClient));
                latch.open();
                return;
            case 15:
                SessionStub sessionStub = (SessionStub) this.first;
                ClientInfo controllerInfo = (ClientInfo) this.second;
                MediaBrowserHelper sessionHelper = (MediaBrowserHelper) this.third;
                ControllerBinder controllerBinder = (ControllerBinder) this.fourth;
                SubscriptionHandle connectedControllers = sessionStub.connectedControllers;
                boolean connected = false;
                try {
                    // The controller leaves the pending set first, even when the session turns out
                    // to be released.
                    sessionStub.pendingControllers.remove(controllerInfo);
                    // Every early return in this block leaves connected false, so the finally
                    // block closes the controller's binder.
                    if (sessionHelper.isReleased()) {
                        return;
                    }
                    RemoteCallback remoteCallback = (RemoteCallback) controllerInfo.callback;
                    remoteCallback.getClass();
                    IBinder callbackBinder = remoteCallback.remote.asBinder();
                    ConnectionResult connectionResult = sessionHelper.onConnect(controllerInfo);
                    // A repeated connection request is only logged; the controller is still
                    // registered with the new commands.
                    if (connectedControllers.contains(controllerInfo)) {
                        FeatureFlags2.logWarning("MediaSessionStub", "Controller " + controllerInfo + " has sent connection request multiple times");
                    }
                    connectedControllers.addController(callbackBinder, controllerInfo, connectionResult.sessionCommands, connectionResult.playerCommands);
                    Sequencer sequencer = connectedControllers.getSequencer(controllerInfo);
                    // A null sequencer stops the connection, and the binder is closed in finally.
                    if (sequencer == null) {
                        FeatureFlags2.logWarning("MediaSessionStub", "Ignoring connection request from unknown controller info");
                        return;
                    }
                    PlayerAdapter playerWrapper = sessionHelper.playerWrapper;
                    CommandSet commandSet = sessionHelper.commandSet;
                    PlayerCommands grantedCommands = connectionResult.playerCommands;
                    CommandSet filteredCommands = sessionStub.filterCommands(commandSet);
                    MediaSession.Token token = ((SessionImplHolder) sessionHelper.compat.holder.impl).tokenWrapper.token;
                    FixedList customLayout = connectionResult.customLayout;
                    // Custom layout and button preferences from the connection result take
                    // priority; null falls back to the helper's current ones.
                    if (customLayout == null) {
                        customLayout = sessionHelper.customLayout;
                    }
                    FixedList buttonPreferences = connectionResult.buttonPreferences;
                    if (buttonPreferences == null) {
                        buttonPreferences = sessionHelper.buttonPreferences;
                    }
                    ConnectionState connectionState = new ConnectionState(1009002300, 8, sessionStub, sessionHelper.sessionActivity, customLayout, buttonPreferences, sessionHelper.layoutExtras, connectionResult.sessionCommands, grantedCommands, playerWrapper.createInfo(), sessionHelper.legacySession.controller.getExtras(), sessionHelper.sessionExtras, filteredCommands, token);
                    // Release is checked again before the controller is notified.
                    if (sessionHelper.isReleased()) {
                        return;
                    }
                    try {
                        int sequence = sequencer.nextSequence();
                        Bundle connectionBundle;
                        // An in-process controller receives the state object wrapped in a binder.
                        // A remote controller receives it serialised to a bundle for its reported
                        // version.
                        if (controllerBinder instanceof InProcessBinder) {
                            connectionBundle = new Bundle();
                            connectionBundle.putBinder(ConnectionState.KEY_IN_PROCESS_BINDER, new InProcessBinderWrapper(connectionState));
                        } else {
                            connectionBundle = connectionState.toBundle(controllerInfo.controllerVersion);
                        }
                        // Only a successful onConnected marks the connection; a RemoteException
                        // leaves it false.
                        controllerBinder.onConnected(sequence, connectionBundle);
                        connected = true;
                    } catch (RemoteException e) {
                        // connected stays false, so the binder gets closed below
                    }
                    if (connected && (!sessionHelper.restricted || !MediaBrowserHelper.isSystemController(controllerInfo))) {
                        sessionHelper.callback.getClass();
                    }
                } finally {
                    if (!connected) {
                        CoroutineSupport.closeQuietly(controllerBinder);
                    }
                }
                return;
            case 16:
                MediaBrowserHelper taskHelper = (MediaBrowserHelper) this.first;
                ResultFuture taskResult = (SettableResult) this.second;
                ItemConsumer consumer = (ItemConsumer) this.third;
                MediaLoad pendingLoad = (MediaLoad) this.fourth;
                // A released helper completes the result with null without running the consumer.
                if (taskHelper.isReleased()) {
                    taskResult.set(null);
                    return;
                }
                try {
                    consumer.accept(pendingLoad);
                    taskResult.set(null);
                    return;
                } catch (Throwable th) {
                    taskResult.setException(th);
                    return;
                }
            case 17:
                MediaBrowserHelper playerHelper = (MediaBrowserHelper) this.first;
                PlayerTask playerTask = (PlayerTask) this.second;
                ClientInfo taskClient = (ClientInfo) this.third;
                List taskItems = (List) this.fourth;
                // The player task runs only while the helper is not released; otherwise it is
                // dropped.
                if (!playerHelper.isReleased()) {
                    playerTask.apply(playerHelper.playerWrapper, taskClient, taskItems);
                    return;
                }
                return;
            case 18:
                ContentRepository contentRepository = (ContentRepository) this.first;
                Boolean flag = (Boolean) this.second;
                String playlistId = (String) this.third;
                ArrayList addedIds = (ArrayList) this.fourth;
                Boolean resolvedFlag = Boolean.TRUE;
                // Only Boolean.TRUE is used as given; null or FALSE is replaced by the
                // repository's value for the playlist, so a null flag leads to
                // resolveFlag(playlistId).
                if (!resolvedFlag.equals(flag)) {
                    resolvedFlag = contentRepository.resolveFlag(playlistId);
                }
                // The added ids go in the fourth argument, and the reply is handled by a
                // RepositoryCallback.
                App.getSubsonicClient(false).getPlaylistClient().updatePlaylist(playlistId, null, resolvedFlag, addedIds, null).enqueue(new RepositoryCallback(contentRepository, 1));
                return;
            case 19:
                ContentRepository removeRepository = (ContentRepository) this.first;
                String targetId = (String) this.second;
                ArrayList removedIds = (ArrayList) this.third;
                RemoveSongState resultListener = (RemoveSongState) this.fourth;
                removeRepository.getClass();
                // Mirrors case 18 for removal, with the ids in the last argument and the flag
                // always resolved from the repository.
                App.getSubsonicClient(false).getPlaylistClient().updatePlaylist(targetId, null, removeRepository.resolveFlag(targetId), null, removedIds).enqueue(new SubsonicClient(5, removeRepository, resultListener));
                return;
            default:
                SearchFragment searchFragment = (SearchFragment) this.first;
                PlaylistWithSongs playlistWithSongs = (PlaylistWithSongs) this.second;
                ArrayList songs = (ArrayList) this.third;
                ArrayList playlists = (ArrayList) this.fourth;
                // The search results are applied only when both fragment checks pass; otherwise
                // the task does nothing.
                if (searchFragment.R != null && searchFragment.u()) {
                    // The song count is formatted into the all-songs name, so 12 songs fill the
                    // string with 12.
                    playlistWithSongs.setName(searchFragment.R.getContext().getString(R.string.search_all_songs, String.valueOf(songs.size())));
                    // With no playlists, the adapter gets an empty list and the play-all label is
                    // left as it was.
                    if (playlists.isEmpty()) {
                        searchFragment.playlistAdapter.setItems(Collections.EMPTY_LIST);
                        return;
                    }
                    searchFragment.playlistAdapter.setItems(playlists);
                    View view = searchFragment.R;
                    if (!(view == null || searchFragment.binding == null)) {
                        SearchBinding binding = searchFragment.binding;
                        // The play-all label names the first playlist in the list, and it is set
                        // only when the fragment's view and binding are both present.
                        binding.playAllText.setText(view.getContext().getString(R.string.search_all_songs_play, String.valueOf(((Playlist) playlists.get(0)).getName())));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
