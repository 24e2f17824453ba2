/*
 * Holds one shared key constant; nothing creates instances.
 */
package unnamed;

/**
 * Keys of the semantics actions a node can expose.
 */
public final class SemanticsActions {
    private SemanticsActions() {}

    public static final SemanticsKey onClick = new SemanticsKey("OnClick");
}
