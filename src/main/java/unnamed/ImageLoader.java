/*
 * Both composables follow one sequence: start a reusable node through imageNode, write named
 * properties into its map, then close the group with endGroup. The renderer reads the properties
 * by key, so the keys must stay in step with it. asyncImage first builds a Request and lets the
 * configure task fill it before the node is emitted.
 */
package unnamed;

/**
 * Image composables: each emits an image node whose properties the renderer draws. image paints
 * a painter; asyncImage carries a load request, and shows the placeholder while the image loads
 * or the error content when there is nothing to load.
 */
public final class ImageLoader {
    /**
     * Shared empty option array, so callers that pass no options need not allocate one.
     */
    public static final ImageOption[] defaultArgs = new ImageOption[0];

    private ImageLoader() {
    }

    /** Starts a reusable image node, creating it when inserting, and returns it. */
    private static ComposeContext.Node imageNode(ComposeContext composer) {
        // A reusable node lets recomposition keep the existing node. createNode runs only while
        // new content is being inserted; otherwise useNode picks up the node already there.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode();
        } else {
            composer.useNode();
        }
        return composer.currentNode;
    }

    /**
     * Emits an image of painter. Bit 32 of defaults means alpha was not given and is fully opaque.
     */
    public static void image(Object painter, String contentDescription, PlaylistState modifier, Object alignment, ScaleMode contentScale,
            float alpha, ComposeContext composer, int changed, int defaults) {
        ComposeContext.Node node = imageNode(composer);
        node.properties.put("painter", painter);
        node.properties.put("contentDescription", contentDescription);
        node.properties.put("modifier", modifier);
        node.properties.put("alignment", alignment);
        node.properties.put("contentScale", contentScale);
        // For example, defaults 32 stores 1.0 whatever alpha was passed, while defaults 0 stores
        // the alpha as given.
        node.properties.put("alpha", (defaults & 32) != 0 ? 1.0f : alpha);
        composer.endGroup(true);
    }

    public static void asyncImage(Object model, String contentDescription, PlaylistState modifier, Object transform, ScaleMode contentScale,
            float alpha, ComposableSlot placeholder, ComposableSlot error, DatabaseTask configure, ComposeContext composer, int changed) {
        Request request = new Request(model);
        request.contentDescription = contentDescription;
        // configure runs before the node is emitted, so the stored request already has its cache
        // key and description set, for example by ImageRequestLambda kind 23.
        configure.invoke(request);
        ComposeContext.Node node = imageNode(composer);
        node.properties.put("request", request);
        node.properties.put("modifier", modifier);
        node.properties.put("contentScale", contentScale);
        node.properties.put("alpha", alpha);
        // A null model, or one whose text is empty, counts as missing. An empty uri string
        // therefore shows the error slot, while any other uri shows the placeholder.
        boolean missing = model == null || model.toString().isEmpty();
        ComposableSlot shown = missing ? error : placeholder;
        // Either slot may be null, and then only the node is emitted. The slot receives the
        // request, the label "error" or "loading", the composer and 0.
        if (shown != null) {
            shown.content.invoke(request, missing ? "error" : "loading", composer, Integer.valueOf(0));
        }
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

    /**
     * One image load: what to load, its description, the memory cache key, and whether it may
     * use the network.
     */
    public static final class Request {
        public final Object model;
        public String contentDescription;
        public String memoryCacheKey;
        /**
         * Starts as true, so a request may use the network unless configure turns this off.
         */
        public boolean networkEnabled = true;

        public Request(Object model) {
            this.model = model;
        }
    }
}
