/*
 * Wraps a composable lambda so that each call runs inside a replace group under its key. Both
 * invoke forms do the same thing around a two- or four-argument block.
 */
package unnamed;

/** A composable lambda with its group key; invoking it runs the block inside that group. */
public final class ComposableBlock implements TwoArgFunction, QuadFunction {
    public final int key;
    public final boolean tracked;
    public Object block;

    public ComposableBlock(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeContext context = (ComposeContext) composer;
        // The group starts before the block and ends after it, on the same composer, keeping it
        // balanced around the block's own groups.
        context.startReplaceGroup(key);
        // The block must implement the interface of the invoke form used, or the cast throws
        // ClassCastException; tracked is only stored.
        Object result = ((TwoArgFunction) block).invoke(composer, changed);
        context.endGroup(false);
        return result;
    }

    @Override
    public Object invoke(Object first, Object second, Object composer, Object changed) {
        ComposeContext context = (ComposeContext) composer;
        context.startReplaceGroup(key);
        Object result = ((QuadFunction) block).invoke(first, second, composer, changed);
        context.endGroup(false);
        return result;
    }
}
