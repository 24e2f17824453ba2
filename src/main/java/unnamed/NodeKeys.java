/*
 * Exposes the top-start alignment and the node property setters from UiConstants under short names
 * for page content.
 */
package unnamed;

/** Node setters and the top-start alignment, as page content uses them. */
public final class NodeKeys {
    /**
     * Both biases at -1.0 place content against the start and top edges.
     */
    public static final BoxAlignment.Alignment topStart = new BoxAlignment.Alignment(-1.0F, -1.0F);
    /**
     * These refer to the same setter objects as UiConstants, so they match keys stored under
     * either name.
     */
    public static final TwoArgFunction setPolicy = UiConstants.SET_MEASURE_POLICY;
    public static final TwoArgFunction setLocals = UiConstants.SET_LOCAL_MAP;
    public static final TwoArgFunction setKeyHash = UiConstants.SET_KEY_HASH;
    public static final TwoArgFunction setModifier = UiConstants.SET_MODIFIER;

    private NodeKeys() {}
}
