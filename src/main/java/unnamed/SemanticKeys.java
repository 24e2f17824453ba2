/*
 * Four shared key constants, all created with the same false flag.
 */
package unnamed;

/**
 * Semantics keys used to decide which nodes cover or scroll others.
 */
public final class SemanticKeys {
    public static final FloatKey SCROLL_VERTICAL = new FloatKey("VerticalScrollAxisRange", false);
    public static final FloatKey SCROLL_HORIZONTAL = new FloatKey("HorizontalScrollAxisRange", false);
    public static final FloatKey OPAQUE_CONTENT = new FloatKey("OpaqueContent", false);
    public static final FloatKey CLIP_CONTENT = new FloatKey("ClipContent", false);

    /**
     * The private constructor means the class only holds constants.
     */
    private SemanticKeys() {
    }
}
