/*
 * Couples a controller's looper and state with a sender for custom commands, and offers a check
 * that the caller is on that looper.
 */
package unnamed;

import android.os.Bundle;
import android.os.Looper;

/**
 * Sends commands of an app-side media controller; all calls must be made on its looper.
 */
public class RemoteUserHelper {
    public final Looper looper;
    public final ControllerState controller;
    public final CommandSender sender;

    public RemoteUserHelper(Looper looper, ControllerState controller, CommandSender sender) {
        this.looper = looper;
        this.controller = controller;
        this.sender = sender;
    }

    public void verifyThread() {
        // A thread without a looper gets null from myLooper, so it fails this check as well.
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("MediaController method is called from a wrong thread.");
        }
    }

    public PendingResult sendCustomCommand(Command command, Bundle args) {
        // Forwards straight to sender; the thread check is a separate call.
        return sender.send(command, args);
    }

    /** Delivers a custom command to the session. */
    public interface CommandSender {
        PendingResult send(Command command, Bundle args);
    }
}
