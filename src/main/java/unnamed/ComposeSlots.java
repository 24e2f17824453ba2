/*
 * Provides the shared setter keys and alignment functions for layout nodes, plus one entry point
 * that opens a node. Callers pair openNode with endGroup(true), and between the two calls the
 * opened node is the composer's current node.
 */
package unnamed;

/**
 * Slots of the layout nodes that composables emit (the node setters, used as the keys of the
 * node's values), the standard alignments, and openNode, which emits such a node.
 */
public final class ComposeSlots {
    public static final LambdaFactory setMeasurePolicy = new LambdaFactory(22);
    public static final LambdaFactory setLocalMap = new LambdaFactory(23);
    public static final LambdaFactory setKeyHash = new LambdaFactory(24);
    public static final LambdaFactory setModifier = new LambdaFactory(25);
    /**
     * The start edge depends on direction: left-to-right gives 0, otherwise space - size, so size
     * 40 in space 100 sits at 60 in right-to-left.
     */
    public static final HorizontalAlign start = (size, space, direction) -> direction == LayoutDirectionValue.Ltr ? 0 : space - size;
    /**
     * Centers by rounding half of the leftover space: size 30 in space 101 gives round(35.5) = 36.
     */
    public static final VerticalAlign centerVertically = (size, space) -> Math.round((space - size) / 2.0f);
    public static final VerticalAlign top = (size, space) -> 0;
    public static final BoxAlignment.Alignment topStart = new BoxAlignment.Alignment(-1.0f, -1.0f);
    public static final BoxAlignment.Alignment center = new BoxAlignment.Alignment(0.0f, 0.0f);

    private ComposeSlots() {}

    /**
     * Opens a layout node with policy and modifier (made on first composition, reused after) and
     * gives it the locals and key hash of this point; the caller closes it with endGroup(true).
     */
    public static void openNode(ComposerHandle composer, Object policy, Object modifier) {
        // The key hash, locals and materialized modifier are all read before startNode, so they
        // come from the enclosing group, not from the node group that startNode opens.
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        LocalMap locals = composer.currentLocalMap();
        UiModifier materialized = ModifierSupport.materialize(composer, modifier);
        composer.startNode();
        // inserting now refers to the node group, so a node is created on its first pass and taken
        // from nodes on later passes.
        if (composer.inserting) {
            composer.createNode();
        } else {
            composer.useNode();
        }
        ObjectUtils.setNodeValue(setMeasurePolicy, composer, policy);
        ObjectUtils.setNodeValue(setLocalMap, composer, locals);
        ObjectUtils.setNodeValue(setKeyHash, composer, keyHash);
        ObjectUtils.applyKeyHash(composer);
        ObjectUtils.setNodeValue(setModifier, composer, materialized);
    }
}
