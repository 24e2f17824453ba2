/*
 * Modifier node with no behavior of its own beyond printing as <Head>.
 */
package unnamed;

public final class HeadNode extends ModifierAdapter {
    @Override
    public final String toString() {
        return "<Head>";
    }
}
