/*
 * Creates composer layout nodes through one shared factory instance.
 */
package unnamed;

/** The layout-node factory the composer uses; companion is its shared instance. */
public final class NodeConstructors {
    public static final NodeConstructors companion = new NodeConstructors();

    /**
     * Every call returns a new node; nothing is cached.
     */
    public ComposeContext.Node create() {
        return new ComposeContext.Node();
    }
}
