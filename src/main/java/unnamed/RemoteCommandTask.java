/*
 * Sends one JSON command over TLS to a service found through NSD and reports the outcome on
 * ServiceController.handler. The task is tied to a generation and a session key, and it aborts
 * unless both still match ServiceController. It checks once before connecting and again after
 * verifying the peer, so a superseded task never sends. On success it posts RemoteCommandSuccess
 * with the response, and any Exception is logged and posted as a LanConnectionTask for the error
 * callback.
 */
package unnamed;

import android.net.nsd.NsdServiceInfo;
import android.os.Handler;

import javax.net.ssl.SSLSocket;

import org.json.JSONObject;

public final class RemoteCommandTask implements Runnable {
    public final long generation;
    public final NsdServiceInfo serviceInfo;
    public final JSONObject command;
    public final String token;
    public final DatabaseTask successCallback;
    public final CompletionCallback errorCallback;

    public RemoteCommandTask(long generation, NsdServiceInfo serviceInfo, JSONObject command, String token, DatabaseTask successCallback, CompletionCallback errorCallback) {
        this.generation = generation;
        this.serviceInfo = serviceInfo;
        this.command = command;
        this.token = token;
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final void run() {
        long generation = this.generation;
        NsdServiceInfo serviceInfo = this.serviceInfo;
        JSONObject command = this.command;
        String token = this.token;
        DatabaseTask successCallback = this.successCallback;
        CompletionCallback errorCallback = this.errorCallback;
        try {
            // Give up if a newer command has started or the session changed
            if (ServiceController.currentGeneration != generation || !ObjectUtils.areEqual(FeatureFlags2.currentSessionKey(), ServiceController.sessionKey)) {
                throw new IllegalStateException("Check failed.");
            }
            Handler handler = ServiceController.handler;
            SSLSocket socket = ServiceController.openSocket(DisplayHelper.TYPE_LOOP.getSslContext(), serviceInfo, generation, false);
            JSONObject rsp;
            try {
                // "edit" commands get a 120-second read timeout, while other commands keep
                // whatever timeout openSocket left on the socket.
                if (ObjectUtils.areEqual(command.optString("command"), "edit")) socket.setSoTimeout(120000);
                // The fingerprint of the peer's certificate must equal token, so the command is
                // only written to a peer presenting that certificate.
                if (!DisplayHelper.peerCertFingerprint(socket).equals(token)) throw new IllegalArgumentException("Failed requirement.");
                if (ServiceController.currentGeneration != generation || !ObjectUtils.areEqual(FeatureFlags2.currentSessionKey(), ServiceController.sessionKey)) {
                    throw new IllegalStateException("Check failed.");
                }
                DisplayHelper.writeFrame(socket, command);
                rsp = DisplayHelper.readFrame(socket);
                // A queue_changed error is raised as QueueChangedException, separate from the
                // IllegalArgumentException thrown for any other response without ok.
                if (ObjectUtils.areEqual(rsp.optString("error"), "queue_changed")) throw new QueueChangedException();
                if (!rsp.optBoolean("ok")) throw new IllegalArgumentException("Failed requirement.");
            } catch (Throwable e) {
                // Before the rethrow, CursorUtil.closeFinally receives both the socket and the
                // error, and the outer handler then sees the original error.
                CursorUtil.closeFinally(socket, e);
                throw e;
            }
            socket.close();
            ServiceController.handler.post(new RemoteCommandSuccess(generation, successCallback, rsp));
        } catch (Exception e) {
            DebugLog.INSTANCE.append("Remote command failed", e);
            ServiceController.handler.post(new LanConnectionTask(generation, e, command, errorCallback));
        } finally {
            // Only the task of the current generation clears pendingTask, so a stale task that
            // finishes late cannot drop a newer task's reference.
            if (ServiceController.currentGeneration == generation) ServiceController.pendingTask = null;
        }
    }
}
