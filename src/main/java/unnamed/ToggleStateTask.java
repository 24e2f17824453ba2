/*
 * Task with two kinds over an indication node. Kind 0 syncs the node's child with the current
 * indication config: without a config it detaches and clears any child, and with a config but no
 * child it builds and attaches a DelegateNode that receives a kind 1 task. An existing child is
 * left unchanged. Kind 1 reads the config and returns the default playback controller.
 */
package unnamed;

public final class ToggleStateTask implements Producer {
    public final int kind;
    public final IndicationNode owner;

    public ToggleStateTask(IndicationNode node, int i) {
        this.kind = i;
        this.owner = node;
    }

    @Override
    public final Object compute() {
        int i = this.kind;
        IndicationNode node = this.owner;
        switch (i) {
            case 0:
                IndicationConfig config = (IndicationConfig) CompatUtils.currentValueOf(node, IndicationLocals.CONFIG);
                DelegateNode child = node.childNode;
                if (config == null) {
                    if (child != null) {
                        node.detach(child);
                    }
                    // The field is cleared even when there was no child, so childNode is always
                    // null while no config is set.
                    node.childNode = null;
                } else if (child == null) {
                    MultiTypeWrapper multiTypeWrapper = new MultiTypeWrapper(16, node);
                    ToggleStateTask toggleStateTask = new ToggleStateTask(node, 1);
                    InteractionSource source = node.interactionSource;
                    boolean bounded = node.bounded;
                    float radius = node.radius;
                    LocalValue defaults = IndicationDefaults.DEFAULT;
                    DelegateNode created = new DelegateNode(source, bounded, radius, multiTypeWrapper, toggleStateTask);
                    node.attach(created);
                    // Stored after attaching, so the next run sees a child and skips creation.
                    node.childNode = created;
                }
                return Unit.INSTANCE;
            default:
                IndicationConfig config2 = (IndicationConfig) CompatUtils.currentValueOf(node, IndicationLocals.CONFIG);
                return PlaybackController.DEFAULT;
        }
    }
}
