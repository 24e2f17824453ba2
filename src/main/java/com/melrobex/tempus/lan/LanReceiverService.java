/*
 * Runs as a started service. onStartCommand connects a MediaBrowser to MediaService and starts
 * listen on a cached thread pool. listen opens a TLS server socket on a free port, registers it
 * with NSD on the main thread, and hands each accepted socket to serve on its own pool thread.
 * serve reads one JSON frame, has answer run on the main thread through a FutureTask posted to
 * handler, and writes the result back; all player and preference work therefore happens on the
 * main thread. onDestroy clears isRunning before it closes the socket, so the accept loop ends
 * without reporting an error.
 */
package com.melrobex.tempus.lan;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.lifecycle.Observer;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.session.MediaBrowser;

import com.google.common.util.concurrent.ListenableFuture;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.service.MediaService;
import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.subsonic.models.LyricsList;
import com.melrobex.tempus.subsonic.models.StructuredLyrics;

import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DebugLog;
import unnamed.DisplayHelper;
import unnamed.FeatureFlags2;
import unnamed.IoUtils;
import unnamed.KeyManagerWrapper;
import unnamed.LambdaTask;
import unnamed.LanPairingFragment;
import unnamed.LanRegistrationListener;
import unnamed.LanServiceTask;
import unnamed.LyricsRepository;
import unnamed.ObservableResult;
import unnamed.PlaybackController;
import unnamed.ScreenController;
import unnamed.ServiceController;
import unnamed.SwitchLambda;
import unnamed.iz1;

/**
 * Receives playback handed over from another device on the local network (the lan_receiver
 * setting): it advertises itself through NSD with its TLS identity and answers controllers
 * (ServiceController) over mutual TLS, one JSON command a connection. "hello" pairs: an untrusted
 * device waits, with the pairing code, among the devices that the LAN playback screen offers to
 * trust. A trusted device then takes over with "connect" (its queue plays here, through
 * MediaService's player) and sends queue_state, seek (to a line of the song's synced lyrics),
 * select, play, pause and releaseControl.
 */
public class LanReceiverService extends Service {
    /** Whether the receiver is running. */
    public static volatile boolean isRunning;
    /** Why the receiver stopped, when it could not go on. */
    public static String statusMessage;
    /** When control was last handed over (0 for none). */
    public static long lastActivityTime;
    /** The queue items handed over, by id, as the controller sent them. */
    public static final Map<String, Object> receivedItems = new ConcurrentHashMap<>();
    /**
     * onDestroy only withdraws the NSD advertisement when this is true.
     */
    public boolean registered;
    public NsdManager nsd;
    /**
     * This handler is bound to the main looper: every command answer, the NSD registration and the
     * browser's ready callback run through it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ListenableFuture<MediaBrowser> browserFuture;
    private ExecutorService executor;
    private SSLServerSocket serverSocket;
    public LanRegistrationListener registrationListener;
    /**
     * This is the SHA-256 hex of this device's own certificate. listen sets it before the socket
     * is advertised, and it goes into the NSD id attribute, hello answers and pairing codes.
     */
    private String receiverId;
    /** The device in control (its certificate fingerprint), null for none. */
    private String controllerId;
    /** The revision of the queue played here, which changes with its items. */
    private String revision;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A repeated start while running only returns START_STICKY, so only one socket and one
        // browser exist at a time.
        if (!isRunning) {
            isRunning = true;
            statusMessage = null;
            nsd = (NsdManager) getSystemService(NSD_SERVICE);
            // The browser connects asynchronously, and answer refuses player commands with
            // not_ready until the future is done.
            browserFuture = MediaService.connect(this);
            iz1 queueListener = new iz1() {
                @Override
                public void onTimelineChanged(Timeline timeline, int reason) {
                    // This keeps revision in step with the player's queue whatever changes it, so
                    // a select based on an older queue gets queue_changed.
                    revision = queueRevision(browserFuture);
                }
            };
            // The queue listener is attached once the browser is ready, and handler::post runs
            // that step on the main thread.
            browserFuture.addListener(() -> new LambdaTask(11, this, queueListener).a(), handler::post);
            // With a cached pool, one thread stays in listen's accept loop and each connection
            // gets its own thread, so a slow controller does not hold up the others.
            executor = Executors.newCachedThreadPool();
            executor.execute(this::listen);
        }
        return START_STICKY;
    }

    /** Opens the TLS server socket, advertises it and serves each controller that connects. */
    private void listen() {
        try {
            SSLContext context = DisplayHelper.createTlsContext();
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // load(null) opens the Android key store, which needs no stream or password.
            keyStore.load(null);
            // The id is derived from the certificate under the KeyManagerWrapper alias, so it
            // stays the same as long as that key exists.
            receiverId = DisplayHelper.sha256Hex(keyStore.getCertificate(KeyManagerWrapper.ALIAS).getEncoded());
            // Port 0 lets the system pick a free port; the real port is read back into the NSD
            // record below.
            SSLServerSocket server = (SSLServerSocket) context.getServerSocketFactory().createServerSocket(0);
            // Client certificates are required because serve identifies each controller by the
            // fingerprint of the certificate it presents.
            server.setNeedClientAuth(true);
            serverSocket = server;
            NsdServiceInfo info = new NsdServiceInfo();
            // The device model is the name advertised to controllers; DNS-SD may change it if
            // another service already uses it.
            info.setServiceName(Build.MODEL);
            info.setServiceType(LanPairingFragment.SERVICE_TYPE);
            info.setPort(server.getLocalPort());
            info.setAttribute("id", receiverId);
            registrationListener = new LanRegistrationListener(this);
            // Registration is posted to the main thread and skipped if the service was stopped in
            // the meantime.
            handler.post(() -> {
                if (isRunning) {
                    nsd.registerService(info, NsdManager.PROTOCOL_DNS_SD, registrationListener);
                }
            });
            // accept blocks. Closing the socket in onDestroy makes it throw, which ends the loop.
            while (isRunning) {
                SSLSocket socket = (SSLSocket) server.accept();
                executor.execute(() -> serve(socket));
            }
        } catch (Exception e) {
            // After onDestroy has cleared isRunning, the closed socket's exception is expected and
            // not reported; only a failure while running sets statusMessage and posts
            // LanServiceTask.
            if (isRunning) {
                DebugLog.INSTANCE.append("Receiver stopped", e);
                statusMessage = getString(R.string.lan_connection_error);
                handler.post(new LanServiceTask(this, 1));
            }
        }
    }

    /** Reads one command from a controller and writes the answer, which the main thread makes. */
    private void serve(SSLSocket socket) {
        try (SSLSocket connection = socket) {
            // The 15 s read timeout keeps a controller that stops sending from holding the thread
            // forever.
            connection.setSoTimeout(15000);
            // This fingerprint of the controller's client certificate identifies it in every check
            // answer makes.
            String peer = DisplayHelper.peerCertFingerprint(connection);
            JSONObject command = DisplayHelper.readFrame(connection);
            // answer touches the player and preferences, so it runs on the main thread. This pool
            // thread waits up to 30 s for it; a timeout throws, and the connection closes without
            // a reply.
            FutureTask<JSONObject> answer = new FutureTask<>(() -> answer(peer, command));
            handler.post(answer);
            DisplayHelper.writeFrame(connection, answer.get(30, TimeUnit.SECONDS));
        } catch (Exception e) {
            // Any failure is only logged, and the try block still closes the socket: a bad frame,
            // a timeout, or an exception from answer wrapped in an ExecutionException.
            DebugLog.INSTANCE.append("Receiver did not answer a controller", e);
        }
    }

    /**
     * Works out the reply to one command, checking in this order: hello is open to anyone, then
     * trust, then browser readiness, then connect, then whether this peer holds control. An error
     * comes back as an object with a single error key; a success has ok true and, after hello, the
     * current revision.
     */
    private JSONObject answer(String peer, JSONObject command) throws Exception {
        String name = command.optString("command");
        // Trust is read anew for every command, so a device trusted or removed on the LAN screen
        // is affected from its next command on.
        boolean trusted = ScreenController.getTrustedPeers(this).contains(peer);
        if ("hello".equals(name)) {
            if (!trusted) {
                SharedPreferences preferences = getSharedPreferences("lan-playback", 0);
                // The pending request is stored under peer-<fingerprint> with the device's name
                // and a code computed from both fingerprints; a later hello from the same peer
                // overwrites it.
                preferences.edit().putString("peer-" + peer, new JSONObject().put("name", command.optString("device"))
                        .put("code", DisplayHelper.computeFingerprint(peer, receiverId)).toString()).apply();
            }
            // A hello from a trusted device changes nothing here; the reply tells the controller
            // whether it may go on.
            return new JSONObject().put("ok", true).put("receiverId", receiverId).put("trusted", trusted);
        }
        if (!trusted) {
            return new JSONObject().put("error", "not_paired");
        }
        if (!browserFuture.isDone()) {
            return new JSONObject().put("error", "not_ready");
        }
        MediaBrowser player = browserFuture.get();
        JSONObject answer = new JSONObject().put("ok", true);
        if ("connect".equals(name)) {
            // optInt gives 0 when version is missing, so a command without it fails this check
            // unless PROTOCOL_VERSION is 0.
            if (command.optInt("version") != ServiceController.PROTOCOL_VERSION) {
                return new JSONObject().put("error", "version");
            } else if (!FeatureFlags2.currentSessionKey().equals(command.optString("server"))) {
                return new JSONObject().put("error", "server_mismatch");
            }
            // connect takes control from whichever device held it; controllerId is not checked
            // first.
            controllerId = peer;
            lastActivityTime = System.currentTimeMillis();
            // The previous queue's items are dropped before the new ones are stored, so
            // receivedItems holds only the queue handed over last.
            receivedItems.clear();
            JSONArray items = command.getJSONArray("items");
            List<MediaItem> queue = new ArrayList<>();
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                // Each item is kept as sent, so queue_state can return the controller's own JSON
                // instead of rebuilding it.
                receivedItems.put(item.getString("id"), item);
                queue.add(toMediaItem(item));
            }
            // A missing index or position starts playback at item 0, at 0 ms.
            player.setMediaItems(queue, command.optInt("index"), command.optLong("position"));
            player.prepare();
            player.play();
            // The revision is computed here as well as in the timeline listener, so the connect
            // reply already carries the new queue's revision.
            revision = queueRevision(browserFuture);
            return answer.put("revision", revision);
        } else if (!peer.equals(controllerId)) {
            return new JSONObject().put("error", "released");
        }
        switch (name) {
            case "queue_state": {
                int count = player.getMediaItemCount();
                JSONArray page = new JSONArray();
                SwitchLambda mediaId = new SwitchLambda(21, player);
                // Pages hold at most 100 items, starting at offset. For example, count 250 with
                // offset 200 gives items 200 to 249, and an offset at or past count gives an empty
                // page.
                for (int i = command.optInt("offset"); i < Math.min(count, command.optInt("offset") + 100); i++) {
                    // An item the controller sent comes back exactly as received; an item not in
                    // receivedItems is built by toJson.
                    Object item = receivedItems.get((String) mediaId.invoke(i));
                    page.put(item != null ? item : toJson(player.getMediaItemAt(i)));
                }
                answer.put("items", page).put("count", count).put("index", player.getCurrentMediaItemIndex())
                        .put("position", player.getCurrentPosition()).put("playing", player.isPlaying());
                break;
            }
            case "seek":
                // The reply is sent before the seek happens, since the seek waits for the lyrics
                // to load.
                seekToLine(player, command.optInt("value"));
                break;
            case "select":
                // An index of a queue that changed since the controller read it is refused.
                if (command.has("revision") && !command.optString("revision").equals(revision)) {
                    return new JSONObject().put("error", "queue_changed");
                }
                // value is a queue index; that song starts from 0 ms and plays.
                player.seekTo(command.optInt("value"), 0);
                player.play();
                break;
            case "play":
                player.play();
                break;
            case "pause":
                player.pause();
                break;
            case "releaseControl":
                // The player keeps playing; this peer only gives up the right to send commands.
                controllerId = null;
                break;
            default:
                return new JSONObject().put("error", "unknown_command");
        }
        return answer.put("revision", revision);
    }

    /**
     * Seeks player to the line (counting from 1) of its song's synced lyrics, which the
     * controller's lyrics page showed (LyricsSeekSpan), once the server has given them.
     */
    private static void seekToLine(MediaBrowser player, int line) {
        // The current media item is dereferenced directly, and its media id is the song id used to
        // look up the lyrics.
        ObservableResult lyrics = LyricsRepository.getLyricsBySongId(player.getCurrentMediaItem().mediaId);
        lyrics.observeForever(new Observer<Object>() {
            @Override
            public void onChanged(Object list) {
                // The observer is removed on the first value, so the seek happens at most once per
                // command and the observer is not kept.
                lyrics.removeObserver(this);
                List<StructuredLyrics> sets = ((LyricsList) list).getStructuredLyrics();
                // The first synced set that has lines is used; when there is none, or the list is
                // null, no seek happens.
                for (StructuredLyrics set : sets != null ? sets : List.<StructuredLyrics>of()) {
                    if (set.isSynced() && set.getLines() != null) {
                        PlaybackController controller = new PlaybackController(player);
                        controller.lines = set.getLines();
                        // A PlaybackController made just for this seek carries the lines and
                        // performs it.
                        controller.seekToLine(line);
                        return;
                    }
                }
            }
        });
    }

    /** The revision of the queue of the browser's player: it changes with the items, in order. */
    private static String queueRevision(ListenableFuture<MediaBrowser> browserFuture) {
        try {
            Player player = browserFuture.get();
            StringBuilder ids = new StringBuilder();
            for (int i = 0; i < player.getMediaItemCount(); i++) {
                // A newline ends each id, so the joined text keeps item boundaries: the ids a, bc
                // and the ids ab, c give different text.
                ids.append(player.getMediaItemAt(i).mediaId).append('\n');
            }
            // The revision is the first 12 hex digits, or 48 bits, of the text's SHA-256; getBytes
            // uses the platform charset.
            return DisplayHelper.sha256Hex(ids.toString().getBytes()).substring(0, 12);
        } catch (Exception e) {
            // Any failure is rethrown unchecked, so callers need not declare checked exceptions.
            throw new IllegalStateException(e);
        }
    }

    /** A queue item as the LAN commands carry it: the fields that DispatchTask 15 reads. */
    public static JSONObject toJson(MediaItem item) throws JSONException {
        MediaMetadata metadata = item.mediaMetadata;
        // With Bundle.EMPTY, the getters below return null or 0 when the item has no extras.
        Bundle extras = metadata.extras != null ? metadata.extras : Bundle.EMPTY;
        // String.valueOf writes a missing title, artist or album as the text "null".
        return new JSONObject().put("id", item.mediaId).put("title", String.valueOf(metadata.title))
                .put("artist", String.valueOf(metadata.artist)).put("album", String.valueOf(metadata.albumTitle))
                .put("cover", extras.getString("coverArtId")).put("duration", extras.getInt("duration"))
                .put("albumId", extras.getString("albumId")).put("artistId", extras.getString("artistId"))
                .put("suffix", extras.getString("suffix")).put("bitrate", extras.getInt("bitrate"));
    }

    /** The song of a handed-over item, streamed from this device's server. */
    public static MediaItem toMediaItem(JSONObject item) throws JSONException {
        // Only id is required, and a missing id throws JSONException; the other fields fall back
        // to empty text, null or 0.
        Child song = new Child(item.getString("id"));
        song.setTitle(item.optString("title"));
        song.setArtist(item.optString("artist"));
        song.setAlbum(item.optString("album"));
        song.setCoverArtId(item.optString("cover", null));
        song.setDuration(item.optInt("duration"));
        song.setAlbumId(item.optString("albumId", null));
        song.setArtistId(item.optString("artistId", null));
        song.setSuffix(item.optString("suffix", null));
        song.setBitrate(item.optInt("bitrate"));
        return IoUtils.toMediaItem(song);
    }

    @Override
    public void onDestroy() {
        // isRunning is cleared before the socket closes, so listen treats the exception that
        // follows as a normal stop.
        isRunning = false;
        controllerId = null;
        if (registered) {
            try {
                // A failure here is logged, so the rest of the teardown still runs.
                nsd.unregisterService(registrationListener);
            } catch (Exception e) {
                DebugLog.INSTANCE.append("Receiver advertisement was not withdrawn", e);
            }
        }
        try {
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (Exception e) {
            DebugLog.INSTANCE.append("Receiver socket did not close", e);
        }
        if (executor != null) {
            // shutdownNow interrupts the pool threads, which ends any wait in serve's answer.get
            // with an exception.
            executor.shutdownNow();
        }
        if (browserFuture != null) {
            // This releases the browser's connection to MediaService, whether or not it had
            // finished connecting.
            MediaBrowser.releaseFuture(browserFuture);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service runs only when started; binding to it yields null.
        return null;
    }
}
