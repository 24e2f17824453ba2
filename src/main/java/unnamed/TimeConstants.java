/*
 * Both constants are zero: FLAGS sets no bit, and DEFAULT_TIME is time 0.
 */
package unnamed;

/**
 * Frame-clock constants: no flags set, and the frame time used when there is no real clock.
 */
public final class TimeConstants {
    public static final int FLAGS = 0;
    public static final long DEFAULT_TIME = 0L;
}
