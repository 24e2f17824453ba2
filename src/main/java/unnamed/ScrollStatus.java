/*
 * Two public mutable flags, both false at start; the getters return them as they currently stand.
 */
package unnamed;

/**
 * State of a scroll animation.
 */
public final class ScrollStatus {
    public boolean active;
    public boolean finished;

    public boolean isActive() {
        return active;
    }

    public boolean isFinished() {
        return finished;
    }
}
