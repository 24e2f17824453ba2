/*
 * A Handler callback that forwards every message to the MessageTarget stored as its owner's
 * secondary object.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * The callback of a handler: kind 2 hands each message to the message target of its owner.
 */
public final class HandlerCallback implements Handler.Callback {
    public final int kind;
    public final Collection2 owner;

    public HandlerCallback(int kind, Collection2 owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Returning true stops the Handler from also calling its own handleMessage.
        return ((MessageTarget) owner.secondary).handleMessage(message);
    }
}
