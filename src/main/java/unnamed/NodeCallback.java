/*
 * When run, reads the track factory provided to the content node and stores it as the node's last
 * track. It then replaces the secondary track with one the factory creates, or with null when no
 * factory is provided, so an older track is never kept.
 */
package unnamed;

/**
 * Reads the track factory provided to a content node and creates its secondary track with it;
 * kind is the index of this block among the merged lambdas (26).
 */
public final class NodeCallback implements Runnable {
    public final ContentDrawNode node;

    public NodeCallback(int kind, ContentDrawNode node) {
        this.node = node;
    }

    @Override
    public void run() {
        TrackSourceFactory factory = (TrackSourceFactory) LocalReader.readLocal(node, Locals.trackFactory);
        node.lastTrack = factory;
        node.secondaryTrack = factory != null ? factory.create() : null;
    }
}
