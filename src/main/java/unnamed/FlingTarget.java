/*
 * Contract for a flingable view: read its scroll factor, start a fling, or stop it.
 */
package unnamed;

/**
 * A scrollable that can be flung and stopped.
 */
public interface FlingTarget {
    float getScrollFactor();

    /** Flings with the velocity; false when nothing scrolls. */
    boolean scrollBy(float velocity);

    void stopScroll();
}
