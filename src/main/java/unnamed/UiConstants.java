/*
 * Holds the centre alignment and named property setters that write values into a composed node's
 * property map.
 */
package unnamed;

/** Node setters used when emitting layout nodes, and the centre alignment. */
public final class UiConstants {
    public static final BoxAlignment.Alignment ALIGN_CENTER = new BoxAlignment.Alignment(0.0F, 0.0F);
    public static final TwoArgFunction SET_MEASURE_POLICY = setter("measurePolicy");
    public static final TwoArgFunction SET_LOCAL_MAP = setter("locals");
    public static final TwoArgFunction SET_KEY_HASH = setter("compositeKeyHash");
    public static final TwoArgFunction SET_MODIFIER = setter("modifier");

    private UiConstants() {}

    /** A setter that stores its value in the node's property under name. */
    public static TwoArgFunction setter(String name) {
        // Each setter captures its own name, so each constant writes a different key; the cast
        // means any node that is not a ComposeContext.Node throws ClassCastException.
        return (node, value) -> ((ComposeContext.Node) node).properties.put(name, value);
    }
}
