/*
 * Synchronize on lock when reading or writing ready, which starts false.
 */
package unnamed;

/**
 * Whether the first frame is ready, read under lock.
 */
public final class FrameState {
    public final Object lock = new Object();
    public boolean ready;
}
