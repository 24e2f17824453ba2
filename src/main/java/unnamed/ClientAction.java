/*
 * One operation applied to a ClientHandle.
 */
package unnamed;

/**
 * An action applied to a connected client.
 */
public interface ClientAction {
    void apply(ClientHandle handle);
}
