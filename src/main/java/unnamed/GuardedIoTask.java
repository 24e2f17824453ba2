/*
 * Zero-argument task that sends a window update for one stream index and position through the
 * connection's writer. An IOException is routed to the connection's fail handler instead of being
 * thrown.
 */
package unnamed;

import java.io.IOException;

public final class GuardedIoTask extends ArityLambda implements Producer {
    public final StreamConnection owner;
    public final int index;
    public final long position;

    public GuardedIoTask(StreamConnection connection, int index, long position) {
        super(0);
        this.owner = connection;
        this.index = index;
        this.position = position;
    }

    @Override
    public final Object compute() {
        StreamConnection connection = this.owner;
        try {
            connection.writer.windowUpdate(this.index, this.position);
        } catch (IOException e) {
            connection.fail(e);
        }
        // Unit is returned whether or not the write failed.
        return Unit.INSTANCE;
    }
}
