/*
 * A Runnable that delivers a command's response only if its connection generation is still
 * current.
 */
package unnamed;

/**
 * Hands a LAN receiver's answer to the command's callback on the main thread, unless a newer
 * connection (generation) took over meanwhile.
 */
public final class RemoteCommandSuccess implements Runnable {
    public final long generation;
    public final DatabaseTask callback;
    public final Object response;

    public RemoteCommandSuccess(long generation, DatabaseTask callback, Object response) {
        this.generation = generation;
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        // Checked when run, not when posted. A response from generation 3 is dropped if a
        // reconnect has moved the current generation to 4.
        if (ServiceController.currentGeneration == generation) {
            callback.invoke(response);
        }
    }
}
