/*
 * Wraps an input mode value; c is the shared touch mode instance.
 */
package unnamed;

/**
 * The touch input mode (value 1), the default on devices without a D-pad.
 */
public final class yw {
    public static final yw c = new yw(1);

    public final int value;

    public yw(int value) {
        this.value = value;
    }
}
