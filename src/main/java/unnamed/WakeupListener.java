/*
 * A single method, so a lambda can serve; VideoOutputRenderer holds one.
 */
package unnamed;

/**
 * Told when the renderer needs to be woken up.
 */
public interface WakeupListener {
    void onWakeup();
}
