package unnamed;

/**
 * Image composables: each emits an image node whose properties the renderer draws.
 */
public final class ImageComposables {
    private ImageComposables() {
    }

    /**
     * Emits an image of painter. Bit 32 of defaults means alpha was not given and is fully opaque.
     */
    public static void image(Object painter, String contentDescription, PlaylistState modifier, Object alignment, ScaleMode contentScale,
            float alpha, ComposeContext composer, int changed, int defaults) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode();
        } else {
            composer.useNode();
        }
        ComposeContext.Node node = composer.currentNode;
        node.properties.put("painter", painter);
        node.properties.put("contentDescription", contentDescription);
        node.properties.put("modifier", modifier);
        node.properties.put("alignment", alignment);
        node.properties.put("contentScale", contentScale);
        node.properties.put("alpha", (defaults & 32) != 0 ? 1.0f : alpha);
        composer.endGroup(true);
    }

    /**
     * A drawable resource to paint, resolved by the renderer.
     */
    public static final class DrawableRef {
        public final int resId;

        public DrawableRef(int resId) {
            this.resId = resId;
        }
    }
}
