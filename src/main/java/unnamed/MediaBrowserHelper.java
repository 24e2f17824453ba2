package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import com.google.common.collect.HashMultimap;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * A media library session (media3's MediaLibrarySessionImpl): its player, what it shows to
 * controllers, the browse subscriptions of its controllers, and the callback that answers their
 * requests.
 */
public final class MediaBrowserHelper {
    public final Context owner;
    public final Context context;
    public final Handler handler;
    public final Callback callback;
    public final SessionStub stub;
    public final ControllerHolder legacySession;
    public final LegacySide compat;
    /** Parent id to the controllers subscribed to it. */
    public final HashMultimap parentSubscribers = HashMultimap.create();
    /** Controller callback to the parent ids it subscribed to. */
    public final HashMultimap callbackSubscriptions = HashMultimap.create();
    public PlayerAdapter playerWrapper;
    public CommandSet commandSet = CommandSet.EMPTY;
    public FixedList customLayout = new FixedList(Collections.emptyList());
    public FixedList buttonPreferences = new FixedList(Collections.emptyList());
    public PendingIntent sessionActivity;
    public Bundle layoutExtras = Bundle.EMPTY;
    public Bundle sessionExtras = Bundle.EMPTY;
    /** When set, the system UI controller gets no post-connect callback. */
    public boolean restricted;
    private boolean released;

    public MediaBrowserHelper(Context owner, Handler handler, Callback callback, SessionStub stub, ControllerHolder legacySession, LegacySide compat, PlayerAdapter player) {
        this.owner = owner;
        this.context = owner.getApplicationContext();
        this.handler = handler;
        this.callback = callback;
        this.stub = stub;
        this.legacySession = legacySession;
        this.compat = compat;
        this.playerWrapper = player;
    }

    /** The root item of the library, as the callback gives it for the controller. */
    public ListenableFuture getRoot(ClientInfo client, BrowseOptions options) {
        return callback.onGetRoot(this, client, options);
    }

    public MediaLoad sendCustomCommand(ClientInfo client, SessionCommand command, Bundle extras) {
        return callback.onCustomCommand(this, client, command, extras);
    }

    public ListenableFuture getChildren(ClientInfo client, String parentId, int page, int pageSize, BrowseOptions options) {
        return callback.onGetChildren(this, client, parentId, page, pageSize, options);
    }

    /** Switches to the new player; the previous one (null at start) is let go. */
    public void onTrackChanged(Track previous, Track current) {
        playerWrapper = (PlayerAdapter) current;
    }

    /** Whether a play request may start playback: only while the session is not released. */
    public boolean currentResult() {
        return !released;
    }

    /** The app's own media notification controller, null while it is not connected. */
    public ClientInfo getCurrentClient() {
        for (Object item : stub.connectedControllers.clients()) {
            ClientInfo client = (ClientInfo) item;
            if (client.identity.identity.label.equals(context.getPackageName()) && client.controllerVersion != 0
                    && client.connectionHints.getBoolean("androidx.media3.session.MediaNotificationManager", false)) {
                return client;
            }
        }
        return null;
    }

    /** Runs the media key of a media button intent on the player; false when it has none it knows. */
    public boolean handleMediaButtonIntent(ClientInfo client, Intent intent) {
        KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        if (!Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction()) || event == null || event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_HEADSETHOOK:
                if (playerWrapper.getPlayWhenReady()) {
                    playerWrapper.pause();
                } else {
                    playerWrapper.play();
                }
                return true;
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                playerWrapper.play();
                return true;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                playerWrapper.pause();
                return true;
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                playerWrapper.seekToNext();
                return true;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                playerWrapper.seekToPrevious();
                return true;
            case KeyEvent.KEYCODE_MEDIA_STOP:
                playerWrapper.stop();
                return true;
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                playerWrapper.seekForward();
                return true;
            case KeyEvent.KEYCODE_MEDIA_REWIND:
                playerWrapper.seekBack();
                return true;
            default:
                return false;
        }
    }

    /** Records the subscription, then asks the callback; the caller drops it again if that fails. */
    public ListenableFuture subscribe(ClientInfo client, String parentId, BrowseOptions options) {
        parentSubscribers.put(parentId, client);
        callbackSubscriptions.put(client.callback, parentId);
        return callback.onSubscribe(this, client, parentId, options);
    }

    /** The value of a finished future; null while it runs or when it failed or was cancelled. */
    public static Object resultOrNull(Future future) {
        if (!future.isDone()) {
            return null;
        }
        try {
            return future.get();
        } catch (CancellationException | ExecutionException | InterruptedException e) {
            return null;
        }
    }

    public boolean isReleased() {
        return released;
    }

    /** Ends the session: it answers no more requests and forgets its subscriptions. */
    public void release() {
        released = true;
        parentSubscribers.clear();
        callbackSubscriptions.clear();
    }

    public ConnectionResult onConnect(ClientInfo client) {
        return callback.onConnect(this, client);
    }

    /** Whether the controller is the system UI's legacy controller. */
    public static boolean isSystemController(ClientInfo client) {
        return client.controllerVersion == 0 && Objects.equals(client.identity.identity.label, "com.android.systemui");
    }

    /** Runs the search the controller asked for. */
    public void refreshController(ClientInfo client) {
        callback.onSearch(this, client);
    }

    /** Answers the controllers' requests for the session. */
    public interface Callback {
        ConnectionResult onConnect(MediaBrowserHelper helper, ClientInfo client);

        ListenableFuture onGetRoot(MediaBrowserHelper helper, ClientInfo client, BrowseOptions options);

        MediaLoad onCustomCommand(MediaBrowserHelper helper, ClientInfo client, SessionCommand command, Bundle extras);

        ListenableFuture onGetChildren(MediaBrowserHelper helper, ClientInfo client, String parentId, int page, int pageSize, BrowseOptions options);

        ListenableFuture onSubscribe(MediaBrowserHelper helper, ClientInfo client, String parentId, BrowseOptions options);

        void onSearch(MediaBrowserHelper helper, ClientInfo client);
    }

    /** The legacy side of the session; holder is its compat session. */
    public static final class LegacySide {
        public final CompatSession holder;

        public LegacySide(CompatSession holder) {
            this.holder = holder;
        }
    }

    /** A compat session; impl is its platform side. */
    public static final class CompatSession {
        public final SessionImplHolder impl;

        public CompatSession(SessionImplHolder impl) {
            this.impl = impl;
        }
    }
}
