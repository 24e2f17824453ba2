/*
 * Tracks observers in a linked hash set, so duplicates are ignored and iteration follows
 * registration order; i starts as INITIALIZED.
 */
package unnamed;

import java.util.LinkedHashSet;

/**
 * The registered observers; h removes one when it is disposed.
 */
public final class z52 {
    public final LinkedHashSet<zb1> observers = new LinkedHashSet<>();

    /** The current state. */
    public Object i = m52.INITIALIZED;

    public void a(zb1 observer) {
        observers.add(observer);
    }

    public void h(zb1 observer) {
        observers.remove(observer);
    }
}
