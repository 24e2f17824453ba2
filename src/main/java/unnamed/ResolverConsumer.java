/*
 * Adapts one ActionEntry to two callbacks: accept passes each Track to the entry, and resolveValue
 * loads content for the current player item's media id with the entry's resolver.
 */
package unnamed;

public final class ResolverConsumer implements ValueResolver, ItemConsumer {
    public final ActionEntry owner;

    public ResolverConsumer(ActionEntry owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        owner.handle((Track) o);
    }

    @Override
    public Object resolveValue(MediaBrowserHelper helper, ClientInfo client, int i) {
        // The resolver, loader, request, client info, current item and media id must all be
        // non-null, and each getClass call fails fast otherwise.
        Object target = owner.resolver;
        target.getClass();
        ItemResolver resolver = (ItemResolver) target;
        ContentLoader loader = helper.loader;
        LoadRequest request = helper.request;
        ClientInfo info = helper.resolveClient(client);
        loader.getClass();
        request.getClass();
        info.getClass();
        MediaItem item = request.getPlayer().getCurrentItem();
        item.getClass();
        String mediaId = item.mediaId;
        mediaId.getClass();
        return loader.load(request, info, mediaId, resolver);
    }
}
