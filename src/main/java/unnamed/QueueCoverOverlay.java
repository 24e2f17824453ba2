/*
 * Composes one node: invoke opens a centered box that fills the width, records playing under the
 * "playing" key, closes the node and returns UnitValue.INSTANCE.
 */
package unnamed;

/** The overlay on the cover of the queue's current song: a scrim telling whether it plays. */
public final class QueueCoverOverlay implements TwoArgFunction {
    public final boolean playing;

    public QueueCoverOverlay(boolean playing) {
        this.playing = playing;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        ComposeSlots.openNode(composer, BoxPolicies.boxPolicy(ComposeSlots.center, false), LayoutModifiers.fillWidth);
        ObjectUtils.setNodeValue("playing", composer, playing);
        composer.endGroup(true);
        return UnitValue.INSTANCE;
    }
}
