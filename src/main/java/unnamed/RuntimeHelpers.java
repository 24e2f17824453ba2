/*
 * Two static helpers: one keeps a composable block in the composer's remembered slot, and the
 * other attaches a suppressed exception.
 */
package unnamed;

/** Runtime helpers: remembered composable lambdas and suppressed exceptions. */
public final class RuntimeHelpers {
    private RuntimeHelpers() {}

    /** The block remembered in the composer under key; a later call swaps in the new lambda. */
    public static ComposableBlock composableLambda(int key, Object lambda, ComposeContext composer) {
        Object remembered = composer.rememberedValue();
        ComposableBlock block;
        // The first call at this slot sees EMPTY and stores a new block. Later calls reuse that
        // same instance, so anyone holding it sees the current lambda.
        if (remembered == ComposerConstants.EMPTY) {
            block = new ComposableBlock(key, true, lambda);
            composer.updateRememberedValue(block);
        } else {
            block = (ComposableBlock) remembered;
            block.block = lambda;
        }
        return block;
    }

    public static void addSuppressed(Throwable target, Throwable suppressed) {
        // Throwable.addSuppressed throws IllegalArgumentException on self-suppression, so the same
        // throwable is skipped.
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }
}
