/*
 * Captures the arguments of one ContentPane call, so the composition can run it again with the
 * same arguments when its scope is invalidated.
 */
package unnamed;

/**
 * Reruns ComposeUtils.ContentPane with the arguments of its last run, when its scope is
 * recomposed.
 */
public final class ContentPaneRestart implements TwoArgFunction {
    public final NoArgCallback onDismiss;
    public final long offset;
    public final PopupPositioner positioner;
    public final SpringConfig appearance;
    public final ComposableBlock content;
    public final int changed;

    public ContentPaneRestart(NoArgCallback onDismiss, long offset, PopupPositioner positioner, SpringConfig appearance,
            ComposableBlock content, int changed) {
        this.onDismiss = onDismiss;
        this.offset = offset;
        this.positioner = positioner;
        this.appearance = appearance;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Reuses the saved arguments. OR-ing 1 into changed sets the lowest flag bit, which
        // Compose uses to force the rerun rather than skip it; the other bits keep the last run's
        // flags.
        ComposeUtils.ContentPane(onDismiss, offset, positioner, appearance, content, (ComposerHandle) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
