/*
 * Wraps a block so it can be called as fe1; f forwards the composer and the changed flags
 * unchanged.
 */
package unnamed;

/**
 * Composable content: a lambda with its group key, whose calls go to block.
 */
public final class s80 implements fe1 {
    public final int key;
    public final boolean tracked;
    public final Object block;

    public s80(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public Object f(Object composer, Object changed) {
        // The cast throws ClassCastException unless block implements fe1; key and tracked are not
        // used here.
        return ((fe1) block).f(composer, changed);
    }
}
