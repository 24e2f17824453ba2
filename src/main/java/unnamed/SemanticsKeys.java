/*
 * Two shared keys. scaleKey is also the key of the last property in SemanticsProps.
 */
package unnamed;

/**
 * Semantics keys shared by nodes.
 */
public final class SemanticsKeys {
    private SemanticsKeys() {}

    public static final SemanticsKey scaleKey = new SemanticsKey("Scale");
    public static final SemanticsKey contentDescription = new SemanticsKey("ContentDescription");
}
