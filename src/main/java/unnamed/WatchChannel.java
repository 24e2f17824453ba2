/*
 * Single no-argument callback, so the receiver is not told which state changed.
 */
package unnamed;

/**
 * What a subscription manager notifies when a state that was read under it changes (for example, a
 * scope that must run again).
 */
public interface WatchChannel {
    void onStateChanged();
}
