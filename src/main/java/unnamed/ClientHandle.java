/*
 * A volatile flag, so a release made on one thread is seen on others.
 */
package unnamed;

/**
 * A connected client; released once it has gone away.
 */
public final class ClientHandle {
    public volatile boolean released;
}
