/*
 * Builds twelve property references once, when the class loads, and writes labels into a
 * FocusState.
 */
package unnamed;

/**
 * Semantics properties and the setters that write them into a node's state.
 */
public final class SemanticsProps {
    private SemanticsProps() {}

    public static final PropertyRef[] properties = new PropertyRef[12];

    static {
        for (int i = 0; i < properties.length; i++) {
            // Index 11 reuses the shared scaleKey. Indexes 0 to 10 get new keys named property0 to
            // property10, and each of these matches only itself.
            properties[i] = new PropertyRef("property" + i, i == 11 ? SemanticsKeys.scaleKey : new SemanticsKey("property" + i));
        }
    }

    /** Sets the label read out for the node. */
    public static void setLabel(FocusState state, String label) {
        state.set(SemanticsKeys.contentDescription, label);
    }
}
