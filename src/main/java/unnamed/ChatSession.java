/*
 * Holds a SessionEngine built from the painter and the closed flag, a pending list and a lock
 * object; getLock returns that lock, and getStateFlow exposes the engine's state stream.
 */
package unnamed;

import java.util.ArrayList;

public final class ChatSession implements StateOwner {
    public int counter;
    public boolean closed;
    public final SessionEngine engine;
    public final ArrayList pending;
    public final Object lock;

    public ChatSession(final Painter3 painter, final boolean closed) {
        super();
        this.engine = new SessionEngine(painter, closed);
        this.pending = new ArrayList();
        this.lock = new Object();
    }

    @Override
    public final Object getLock() {
        return this.lock;
    }

    @Override
    public final StateStream getStateFlow() {
        return this.engine.stateFlow;
    }
}
