/*
 * A settable future from ch2. deliver hands its argument to the inherited set and does not touch
 * either field.
 */
package unnamed;

/**
 * A future for a session controller: session is the controller once known, connectionAccepted tells whether it may be delivered; deliver completes the future with it.
 */
public final class DownloadSession extends ch2 {
    public SessionImpl session;
    public boolean connectionAccepted;

    public void deliver(SessionImpl session) {
        set(session);
    }
}
