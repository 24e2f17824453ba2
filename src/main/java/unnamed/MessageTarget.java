package unnamed;

import android.os.Message;

/**
 * Handles messages that arrive on a handler's looper.
 */
public interface MessageTarget {
    /** Returns whether the message was handled. */
    boolean handleMessage(Message message);
}
