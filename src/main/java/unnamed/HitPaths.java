/*
 * Records a hit path for each pointer and dispatches input changes along those paths.
 */
package unnamed;

/** The nodes each pointer hit, to which its changes are dispatched. */
public interface HitPaths {
    void addHitPath(long pointerId, HitResult result, boolean down);

    boolean dispatchChanges(InternalEvent event, boolean inBounds);
}
