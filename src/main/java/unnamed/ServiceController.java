/*
 * Keeps remote-playback state in static fields and two state flows that observers read. connect
 * posts takeOver to the main thread, where the local browser's queue becomes a connect command.
 * That command, and every later one, then runs on one worker thread, each over its own TLS socket.
 * Each answer goes through onResponse, which starts a fresh queue read whenever the receiver
 * reports a new revision. connect and shutdown bump currentGeneration, and work created under an
 * older generation discards its result.
 */
package unnamed;

import android.content.Context;
import android.net.nsd.NsdServiceInfo;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.media3.session.MediaBrowser;

import com.google.common.util.concurrent.ListenableFuture;
import com.melrobex.tempus.App;
import com.melrobex.tempus.lan.LanConnectionFailure;
import com.melrobex.tempus.lan.LanReceiverService;
import com.melrobex.tempus.service.MediaService;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Controls playback on another device on the LAN, a receiver (LanReceiverService) found by
 * discovery: it pairs with it (handshake), takes playback over with this device's queue, sends it
 * commands over mutual TLS in JSON frames (RemoteCommandTask), reads its queue page by page
 * (DispatchTask 15) and publishes the state and the queue. Each connect or release starts a new
 * generation; the results of older ones are dropped.
 */
public final class ServiceController {
    /** The version of the commands; a receiver that speaks another one refuses with "version". */
    public static final int PROTOCOL_VERSION = 1;
    /**
     * The only instance; busy is its one instance field, and everything else is static.
     */
    private static final ServiceController INSTANCE = new ServiceController();
    /**
     * Main-thread handler: takeOver runs here, and background exchanges post their results and
     * DeferredTasks back through it.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One worker thread, so exchanges run one at a time in submission order, and shutdown's
     * releaseControl queues behind them.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Published playback state; setState and onResponse replace its value, and connect and
     * shutdown reset it.
     */
    public static final MutableStateFlow<LanQueueState> stateFlow = StateFlowKt.MutableStateFlow(LanQueueState.NONE);
    /**
     * Published queue, emptied by connect and shutdown.
     */
    public static final MutableStateFlow<List> queueFlow = StateFlowKt.MutableStateFlow(Collections.emptyList());
    /**
     * Tasks capture this when created and drop their result if it has moved, e.g. a takeOver
     * answer for generation 4 arriving after shutdown made it 5 is ignored.
     */
    public static volatile long currentGeneration;
    /** The signed-in server and user when control began (FeatureFlags2.currentSessionKey). */
    public static volatile String sessionKey;
    /**
     * Holds only the latest submission, so cancelPending interrupts that one; earlier submissions
     * still queued on the executor are not tracked here.
     */
    public static volatile Future pendingTask;
    /**
     * True from fetchPage until its failure callback or cancelPending clears it; isReady reports
     * false meanwhile.
     */
    public static volatile boolean loading;
    /**
     * Attached to every command by sendCommand; connect and shutdown reset it to null, and until
     * it is set again commands go without one.
     */
    public static volatile String revision;
    /**
     * The receiver in use; null when not controlling, in which case send submits nothing.
     */
    private static volatile NsdServiceInfo serviceInfo;
    /** The certificate fingerprint of the receiver, which each connection to it must show. */
    private static volatile String receiverId;
    /** Playing on another device, so local playback requests are dropped. */
    public volatile boolean busy;

    private ServiceController() {}

    public static ServiceController getInstance() {
        return INSTANCE;
    }

    public static LanQueueState currentState() {
        return stateFlow.getValue();
    }

    private static void setState(LanQueueState state) {
        // busy follows each published state's active flag, so local playback checks of busy change
        // with the state.
        INSTANCE.busy = state.active;
        stateFlow.setValue(state);
    }

    /** Whether commands can go out: connected, with the receiver's queue read. */
    public static boolean isReady() {
        return currentState().connected && !loading;
    }

    public static void showMessage(int messageId) {
        // Uses the application context, so no activity is needed.
        Toast.makeText(App.getInstance(), messageId, Toast.LENGTH_LONG).show();
    }

    /**
     * A TLS socket connected to the device behind info, with its handshake done. While pairing,
     * failures are told apart as LanConnectionFailure's CONNECT and TLS.
     */
    public static SSLSocket openSocket(SSLContext context, NsdServiceInfo info, long generation, boolean pairing) throws IOException {
        // Created unconnected so the connect below can take its own timeout.
        SSLSocket socket = (SSLSocket) context.getSocketFactory().createSocket();
        try {
            // 10 s to connect; after that each read blocks at most 15 s before timing out.
            socket.connect(new InetSocketAddress(info.getHost(), info.getPort()), 10000);
            socket.setSoTimeout(15000);
        } catch (IOException e) {
            // Closed on every failure path so the socket is not leaked; outside pairing the raw
            // IOException propagates.
            socket.close();
            throw pairing ? new LanConnectionFailure(LanFailureReason.CONNECT, e) : e;
        }
        try {
            // The handshake is forced here rather than on the first write, so a TLS failure
            // surfaces as TLS and not as a later read or write error.
            socket.startHandshake();
        } catch (IOException e) {
            socket.close();
            throw pairing ? new LanConnectionFailure(LanFailureReason.TLS, e) : e;
        }
        return socket;
    }

    /**
     * Pairing's first step with the receiver behind info: both TLS identities are shown, the
     * receiver's must be the one it advertises, and the receiver tells whether it trusts this
     * device. The pairing code is the one the receiver shows for this device.
     */
    public HandshakeResponse handshake(NsdServiceInfo info, String device) throws Exception {
        SSLContext context;
        try {
            // A failure building this device's TLS identity is reported as IDENTITY before any
            // socket is opened.
            context = DisplayHelper.createTlsContext();
        } catch (Exception e) {
            throw new LanConnectionFailure(LanFailureReason.IDENTITY, e);
        }
        SSLSocket socket = openSocket(context, info, currentGeneration, true);
        try {
            String id = DisplayHelper.peerCertFingerprint(socket);
            // The advertised id attribute, when present, must equal the fingerprint seen on the
            // socket; a service with no id attribute skips this check and relies on the receiverId
            // check below.
            byte[] advertised = info.getAttributes().get("id");
            if (advertised != null && !id.equals(new String(advertised, StandardCharsets.UTF_8))) {
                throw new LanConnectionFailure(LanFailureReason.IDENTITY_MISMATCH, null);
            }
            JSONObject response;
            try {
                // Any I/O, JSON or framing failure in the hello exchange is reported as RESPONSE.
                DisplayHelper.writeFrame(socket, new JSONObject().put("command", "hello").put("device", device));
                response = DisplayHelper.readFrame(socket);
            } catch (IOException | JSONException | IllegalArgumentException e) {
                throw new LanConnectionFailure(LanFailureReason.RESPONSE, e);
            }
            // The receiver must answer ok and name the same fingerprint its TLS session showed.
            if (!response.optBoolean("ok") || !id.equals(response.optString("receiverId"))) {
                throw new LanConnectionFailure(LanFailureReason.RESPONSE, null);
            }
            return new HandshakeResponse(id, response.optBoolean("trusted"),
                    DisplayHelper.computeFingerprint(DisplayHelper.localCertFingerprint(socket), id));
        } finally {
            // The socket serves only this one exchange and is closed whatever happens.
            socket.close();
        }
    }

    /**
     * Takes playback over on the receiver behind info, whose certificate fingerprint is
     * receiverId: this device's queue goes to it, then local playback pauses.
     */
    public static void connect(Context context, NsdServiceInfo info, String receiverId) {
        // Bumped first so takeOver callbacks and posted results from an earlier connect see a
        // stale generation.
        long generation = ++currentGeneration;
        cancelPending();
        serviceInfo = info;
        ServiceController.receiverId = receiverId;
        // Captured now; takeOver sends it as the connect command's server.
        sessionKey = FeatureFlags2.currentSessionKey();
        revision = null;
        // Published before the browser connects, along with an empty queue, so observers see the
        // receiver's name straight away.
        setState(new LanQueueState(true, false, info.getServiceName(), null, 0));
        queueFlow.setValue(Collections.emptyList());
        ListenableFuture<MediaBrowser> future = MediaService.connect(context.getApplicationContext());
        // handler::post acts as the listener's executor, so takeOver runs on the main thread,
        // where the browser is used.
        future.addListener(() -> takeOver(generation, future), handler::post);
    }

    private static void takeOver(long generation, ListenableFuture<MediaBrowser> future) {
        JSONObject command = new JSONObject();
        // A connect or shutdown since then has superseded this one, so the browser is released
        // unused.
        if (generation != currentGeneration) {
            MediaBrowser.releaseFuture(future);
            return;
        }
        try {
            // get does not block here, because the listener fires only after the future has
            // completed.
            MediaBrowser browser = future.get();
            JSONArray items = new JSONArray();
            // Every queue item is serialized; an empty queue gives an empty items array.
            for (int i = 0; i < browser.getMediaItemCount(); i++) {
                items.put(LanReceiverService.toJson(browser.getMediaItemAt(i)));
            }
            command.put("command", "connect").put("version", PROTOCOL_VERSION).put("server", sessionKey).put("items", items)
                    .put("index", browser.getCurrentMediaItemIndex()).put("position", browser.getCurrentPosition());
        } catch (Exception e) {
            // Already on the main thread, so the failure task runs directly instead of being
            // posted.
            new DeferredTask(e, generation, 2).run();
            MediaBrowser.releaseFuture(future);
            return;
        }
        // Copied to locals before submitting, so the background exchange keeps this connection's
        // receiver even if shutdown clears the fields meanwhile.
        NsdServiceInfo info = serviceInfo;
        String token = receiverId;
        pendingTask = executor.submit(() -> {
            try {
                JSONObject response = exchange(info, token, command);
                handler.post(() -> {
                    // Checked again on the main thread, because a shutdown or reconnect can happen
                    // while the exchange runs.
                    if (generation == currentGeneration) {
                        setState(LanQueueState.copy(currentState(), 0, 1, 0, 536739837));
                        onResponse(response);
                    }
                });
                // Posted after the state update, so on the main thread it runs after it; it
                // carries the browser future and this generation.
                handler.post(new DeferredTask(future, generation, 3));
            } catch (Exception e) {
                DebugLog.INSTANCE.append("Controller could not take over", e);
                handler.post(new DeferredTask(e, generation, 2));
                // The browser is released on the main thread, after the failure task.
                handler.post(() -> MediaBrowser.releaseFuture(future));
            }
        });
    }

    /**
     * Sends command to the receiver behind info on a connection of its own and returns the answer;
     * a refusal is thrown as the failure it names (qz1 not paired, tz1 another server, uz1 another
     * version).
     */
    private static JSONObject exchange(NsdServiceInfo info, String token, JSONObject command) throws Exception {
        // A new connection for each command, opened without pairing, so connection and TLS errors
        // propagate as plain IOExceptions.
        SSLSocket socket = openSocket(DisplayHelper.TYPE_LOOP.getSslContext(), info, currentGeneration, false);
        try {
            // The peer must show the fingerprint recorded for this receiver, or nothing is
            // written.
            if (!DisplayHelper.peerCertFingerprint(socket).equals(token)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            DisplayHelper.writeFrame(socket, command);
            JSONObject response = DisplayHelper.readFrame(socket);
            // optString gives an empty string when the error field is missing. So {"ok":true} is
            // returned, and {"ok":false} with no error throws IllegalArgumentException.
            String error = response.optString("error");
            if ("not_paired".equals(error)) {
                throw new qz1();
            } else if ("server_mismatch".equals(error)) {
                throw new tz1();
            } else if ("version".equals(error)) {
                throw new uz1();
            } else if (!response.optBoolean("ok")) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            return response;
        } finally {
            socket.close();
        }
    }

    /** A receiver's answer: when its queue changed (another revision), the queue is read again. */
    private static Object onResponse(Object answer) {
        // A missing revision gives null and leaves the state and queue as they are.
        String reported = ((JSONObject) answer).optString("revision", null);
        if (reported != null && !reported.equals(currentState().revision)) {
            // Set straight on the flow rather than through setState, so busy is not touched.
            stateFlow.setValue(currentState().withRevision(reported));
            // A new revision restarts the read at offset 0 with an empty list; e.g. a state at "3"
            // and an answer of "4" publishes "4" and requests the first page.
            fetchPage(new QueueRequest(), new ArrayList(), 0);
        }
        return null;
    }

    /**
     * Sends a command to the device played on, with the first value as its "value": "seek" to a
     * line of its song's synced lyrics (from 1), "select" an index of its queue (refused when the queue changed since it was
     * read), "play", "pause". A failure reads its queue again.
     */
    public static void sendCommand(String command, int... values) {
        try {
            JSONObject json = new JSONObject().put("command", command);
            if (values.length > 0) {
                // Only the first value is sent; any further ones are ignored.
                json.put("value", values[0]);
            }
            // The queue read last, to which an index refers.
            if (revision != null) {
                json.put("revision", revision);
            }
            // On failure the receiver's queue is read again from the start.
            send(json, ServiceController::onResponse, () -> fetchPage(new QueueRequest(), new ArrayList(), 0));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(JSONObject command, DatabaseTask onSuccess, CompletionCallback onFailure) {
        // Without a receiver nothing is submitted, so commands after shutdown are dropped
        // silently.
        if (serviceInfo != null) {
            // Tagged with the generation at submission, so the task can drop its result after a
            // reconnect or shutdown.
            pendingTask = executor.submit(new RemoteCommandTask(currentGeneration, serviceInfo, command, receiverId, onSuccess, onFailure));
        }
    }

    /** Reads the receiver's queue from offset into items, in the background. */
    public static void fetchPage(QueueRequest request, ArrayList items, int offset) {
        // Set before submitting so isReady turns false at once; the failure callback clears it
        // again.
        loading = true;
        try {
            // DispatchTask is handed the request and the items collected so far, to handle the
            // answer.
            send(new JSONObject().put("command", "queue_state").put("offset", offset), new DispatchTask(15, request, items), () -> loading = false);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Drops the command under way, if any. */
    public static void cancelPending() {
        Future task = pendingTask;
        if (task != null) {
            // cancel(true) interrupts the exchange if it is running; if it is still queued, it
            // never starts.
            task.cancel(true);
        }
        pendingTask = null;
        loading = false;
    }

    /**
     * Stops controlling: the receiver is told to release control, results still under way are
     * dropped and the published state and queue are cleared.
     */
    public static void shutdown() {
        // Captured before the fields are cleared below, so the release still reaches the receiver
        // being left.
        NsdServiceInfo info = serviceInfo;
        String token = receiverId;
        // Bumped before anything else, so exchanges already under way have their results ignored
        // when they arrive.
        currentGeneration++;
        cancelPending();
        // The release goes only to a receiver that was connected, and it queues on the executor
        // like any other command.
        if (info != null && currentState().connected) {
            executor.execute(() -> {
                try {
                    exchange(info, token, new JSONObject().put("command", "releaseControl"));
                } catch (Exception e) {
                    // A failed release is only logged; the local state is cleared regardless.
                    DebugLog.INSTANCE.append("Receiver was not told to release control", e);
                }
            });
        }
        serviceInfo = null;
        receiverId = null;
        revision = null;
        setState(LanQueueState.NONE);
        queueFlow.setValue(Collections.emptyList());
    }
}
