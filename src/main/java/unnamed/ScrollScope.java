/*
 * The static scrollBy forwards to the given scope's instance method and returns its result.
 */
package unnamed;

/**
 * Receives scroll deltas while a scroll is in progress; returns the amount consumed.
 */
public interface ScrollScope {
    float scrollBy(float delta);

    static float scrollBy(ScrollScope scope, float delta) {
        return scope.scrollBy(delta);
    }
}
