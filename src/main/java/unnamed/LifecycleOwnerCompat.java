/*
 * Implementers hand out their lifecycle, typed as z52.
 */
package unnamed;

/** Owns a lifecycle. */
public interface LifecycleOwnerCompat {
    z52 getLifecycle();
}
