/*
 * Single-method contract; implementations decide where the time comes from.
 */
package unnamed;

/**
 * Supplies the frame time, in nanoseconds, that an animation clock ticks with.
 */
public interface FrameTimer {
    long frameTime();
}
