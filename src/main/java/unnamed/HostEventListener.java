/*
 * Callback through which a window host reports that an event happened to it.
 */
package unnamed;

/**
 * Told of an event on a window host.
 */
public interface HostEventListener {
    void onEvent(WindowHost host);
}
