/*
 * Exposes the inherited block field as an updateBlock property, reading and writing it directly.
 */
package unnamed;

/**
 * The restart scope of a composable, as endRestartGroup returns it: updateBlock reruns the
 * composable with a composer and its changed flags.
 */
public final class RecomposeScopeHolder extends ScopeUpdate {
    public TwoArgFunction getUpdateBlock() {
        return block;
    }

    public void setUpdateBlock(TwoArgFunction updateBlock) {
        block = updateBlock;
    }
}
