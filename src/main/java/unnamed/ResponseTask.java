/*
 * A Runnable that carries a browse result together with the client it belongs to. run forwards a
 * playback-state value to that client's callback and ignores every other kind of result.
 */
package unnamed;

import android.os.RemoteException;

/**
 * Delivers a finished browse result to the client that asked for it, on the session's thread. A
 * result carrying a playback state is sent on to the client's callback.
 */
public final class ResponseTask implements Runnable {
    public final DownloadNotifier source;
    public final BrowseResult result;
    public final boolean tlsEnabled;
    public final boolean foregroundStarted;
    public final ClientInfo clientInfo;

    public ResponseTask(DownloadNotifier source, BrowseResult result, boolean tlsEnabled, boolean foregroundStarted, ClientInfo clientInfo) {
        this.source = source;
        this.result = result;
        this.tlsEnabled = tlsEnabled;
        this.foregroundStarted = foregroundStarted;
        this.clientInfo = clientInfo;
    }

    @Override
    public void run() {
        // Each of three cases ends the task silently: no client, a client without a callback, or a
        // value that is not a PlaybackStateCompat. result itself must not be null.
        if (clientInfo == null || clientInfo.callback == null || !(result.value instanceof PlaybackStateCompat)) {
            return;
        }
        // Only RemoteException is caught, so any other exception thrown by the callback propagates
        // to whatever runs this task.
        try {
            clientInfo.callback.onPlaybackStateChanged((PlaybackStateCompat) result.value);
        } catch (RemoteException ignored) {
            // The client is gone; there is nobody left to tell.
        }
    }
}
