/*
 * Wraps a single int state that the constructor sets once.
 */
package unnamed;

/**
 * The DRM session state reported when a session is acquired.
 */
public final class AcquireState {
    public final int state;

    public AcquireState(int state) {
        this.state = state;
    }
}
