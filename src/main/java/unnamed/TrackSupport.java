/*
 * Lets a modifier node decide whether it intercepts hit testing and matches semantics, and report
 * an int mode.
 */
package unnamed;

/**
 * Decides how a modifier node takes part in hit testing and semantics.
 */
public interface TrackSupport {
    boolean shouldIntercept(ModifierAdapter node);

    boolean matchesSemantics(ModifierAdapter node);

    int getMode();
}
