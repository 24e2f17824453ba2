package unnamed;

import android.app.Activity;
import android.net.nsd.NsdServiceInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Controls playback on another device on the LAN: it connects to a device found by discovery,
 * reads its queue page by page and publishes the state and the queue.
 */
public final class ServiceController {
    private static final ServiceController INSTANCE = new ServiceController();
    private static final OkHttpClient client = new OkHttpClient();
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static final MutableStateFlow<LanQueueState> stateFlow = StateFlowKt.MutableStateFlow(new LanQueueState(null, false, null, 0));
    public static final MutableStateFlow<List> queueFlow = StateFlowKt.MutableStateFlow(Collections.emptyList());
    public static volatile boolean loading;
    public static volatile String revision;
    private static volatile String baseUrl;
    /** Playing on another device, so local playback requests are dropped. */
    public volatile boolean busy;
    /** This device is receiving playback from another one. */
    public volatile boolean receiverActive;

    private ServiceController() {}

    public static ServiceController getInstance() {
        return INSTANCE;
    }

    public static LanQueueState currentState() {
        return stateFlow.getValue();
    }

    /** Connects to the device behind serviceInfo and starts reading its queue. */
    public static void connect(Activity activity, NsdServiceInfo serviceInfo, Runnable onConnected) {
        baseUrl = "http://" + serviceInfo.getHost().getHostAddress() + ":" + serviceInfo.getPort();
        INSTANCE.busy = true;
        stateFlow.setValue(new LanQueueState(serviceInfo.getServiceName(), true, null, 0));
        loading = true;
        fetchPage(new QueueRequest(), new ArrayList(), 0);
        if (onConnected != null) {
            activity.runOnUiThread(onConnected);
        }
    }

    /** Reads the queue page starting at offset into items, in the background. */
    public static void fetchPage(QueueRequest request, ArrayList items, int offset) {
        String url = baseUrl;
        if (url == null) {
            loading = false;
            return;
        }
        executor.execute(() -> {
            Request call = new Request.Builder().url(url + "/queue?offset=" + offset).build();
            try (Response response = client.newCall(call).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("HTTP " + response.code());
                }
                new DispatchTask(15, request, items).invoke(new JSONObject(response.body().string()));
            } catch (IOException | JSONException e) {
                loading = false;
                stateFlow.setValue(LanQueueState.copy(currentState(), 0, 0, com.melrobex.degoogled.tempus.R.string.lan_connection_error, 0));
            }
        });
    }

    /** Sends a command with its arguments (e.g. "seek" to a lyrics line) to the device played on, in the background. */
    public static void sendCommand(String command, int... args) {
        String url = baseUrl;
        if (url == null) {
            return;
        }
        StringBuilder query = new StringBuilder();
        for (int arg : args) {
            query.append(query.length() == 0 ? "?arg=" : "&arg=").append(arg);
        }
        executor.execute(() -> {
            Request call = new Request.Builder().url(url + "/" + command + query)
                    .post(okhttp3.RequestBody.create(new byte[0], null)).build();
            try (Response response = client.newCall(call).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
            } catch (IOException e) {
                stateFlow.setValue(LanQueueState.copy(currentState(), 0, 0, com.melrobex.degoogled.tempus.R.string.lan_connection_error, 0));
            }
        });
    }

    /** Stops LAN playback: forgets the device and clears the published state and queue. */
    public static void shutdown() {
        baseUrl = null;
        loading = false;
        revision = null;
        INSTANCE.busy = false;
        stateFlow.setValue(new LanQueueState(null, false, null, 0));
        queueFlow.setValue(Collections.emptyList());
    }
}
