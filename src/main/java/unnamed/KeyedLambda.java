/*
 * Stores a block under an int key with a tracked flag and forwards two-argument calls to it,
 * whichever function type the block has.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A composable lambda stored under a fixed key; tracked lambdas are observed for
 * recomposition.
 */
public final class KeyedLambda implements TwoArgFunction {
    public final int key;
    public final boolean tracked;
    /**
     * Not final, so a replaced block is what later calls run.
     */
    public Object block;

    public KeyedLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /** Runs a two-argument block (composer, changed flags). */
    @Override
    public Object invoke(Object composer, Object changed) {
        // A TwoArgFunction block is called directly; any other block must be a Kotlin Function2,
        // or the cast throws ClassCastException.
        if (block instanceof TwoArgFunction) {
            return ((TwoArgFunction) block).invoke(composer, changed);
        }
        return ((Function2) block).invoke(composer, changed);
    }
}
