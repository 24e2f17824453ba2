/*
 * Wraps one composable block so image content such as a placeholder or error view can be passed,
 * or left absent, as a single value.
 */
package unnamed;

/** Optional image content (placeholder or error) given as a composable block. */
public final class ComposableSlot {
    public final ComposableBlock content;

    public ComposableSlot(ComposableBlock content) {
        this.content = content;
    }
}
