package unnamed;

/**
 * Asynchronous image loading in composables: asyncImage emits an image node carrying the load
 * request, and shows the placeholder while the image loads or the error content when there is
 * nothing to load.
 */
public final class ImageLoader {
    public static final ImageOption[] defaultArgs = new ImageOption[0];

    private ImageLoader() {
    }

    public static void asyncImage(Object model, String contentDescription, PlaylistState modifier, Object transform, ScaleMode contentScale,
            float alpha, ComposableSlot placeholder, ComposableSlot error, DatabaseTask configure, ComposeContext composer, int changed) {
        Request request = new Request(model);
        request.contentDescription = contentDescription;
        configure.invoke(request);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode();
        } else {
            composer.useNode();
        }
        ComposeContext.Node node = composer.currentNode;
        node.properties.put("request", request);
        node.properties.put("modifier", modifier);
        node.properties.put("contentScale", contentScale);
        node.properties.put("alpha", alpha);
        boolean missing = model == null || model.toString().isEmpty();
        ComposableSlot shown = missing ? error : placeholder;
        if (shown != null) {
            shown.content.invoke(request, missing ? "error" : "loading", composer, Integer.valueOf(0));
        }
        composer.endGroup(true);
    }

    /**
     * One image load: what to load, its description, the memory cache key, and whether it may
     * use the network.
     */
    public static final class Request {
        public final Object model;
        public String contentDescription;
        public String memoryCacheKey;
        public boolean networkEnabled = true;

        public Request(Object model) {
            this.model = model;
        }
    }
}
