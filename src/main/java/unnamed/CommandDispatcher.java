/*
 * Runs each command on the handler's thread, and runs it inline when already on that thread.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Runs session command work on the session's application thread.
 */
public final class CommandDispatcher implements Executor {
    public final Handler handler;

    public CommandDispatcher(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        // On the looper's thread the command runs at once, ahead of anything already posted. From
        // any other thread it is queued behind the handler's pending messages.
        if (handler.getLooper().isCurrentThread()) {
            command.run();
        } else {
            handler.post(command);
        }
    }
}
