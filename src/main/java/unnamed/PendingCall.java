/*
 * Mutable record of one pending call: its value, source and resume handle, plus two call states.
 * One state comes from the constructor and the other starts at DEFAULT; a cancelled flag and an
 * initially empty queue complete it.
 */
package unnamed;

import java.util.ArrayDeque;

public final class PendingCall {
    public ResumeHandle continuation;
    public boolean cancelled;
    public final CallSource owner;
    public final ArrayDeque pending;
    public final Object value;
    public CallState state;
    public CallState status;

    public PendingCall(Object value, CallSource owner, ResumeHandle continuation, CallState type) {
        this.value = value;
        this.owner = owner;
        this.continuation = continuation;
        this.state = type;
        this.pending = new ArrayDeque();
        this.status = CallState.DEFAULT;
    }
}
