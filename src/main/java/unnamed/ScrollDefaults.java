/*
 * velocityThreshold is an instance field fixed at 125 for every instance.
 */
package unnamed;

/**
 * Default scroll settings.
 */
public class ScrollDefaults {
    public final float velocityThreshold = 125f;
}
