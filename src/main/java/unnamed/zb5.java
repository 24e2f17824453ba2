/*
 * Holds a view's system bar insets; the static weak map drops entries whose keys are
 * garbage-collected.
 */
package unnamed;

import java.util.WeakHashMap;

/**
 * The window insets of a view, kept per view; g is the system bars' insets.
 */
public final class zb5 {
    public static final WeakHashMap w = new WeakHashMap();

    public final pa5 g;

    public zb5(pa5 g) {
        this.g = g;
    }
}
