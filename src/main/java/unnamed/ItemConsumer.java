/*
 * Callback that receives a pending MediaLoad when the session can take it.
 */
package unnamed;

/**
 * Takes a pending load once the session is ready for it.
 */
public interface ItemConsumer {
    void accept(MediaLoad load);
}
