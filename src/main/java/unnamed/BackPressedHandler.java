/*
 * Turns back-gesture callbacks into work started in the given scope. Back, back-start and
 * back-progress each build a task that holds this handler, plus the event where there is one, and
 * pass it to ObjectUtils.launch. Cancel instead calls the dispatcher directly, with nothing
 * launched.
 */
package unnamed;

public final class BackPressedHandler extends BackCallback {
    public BackPressedHandler(boolean enabled, LaunchScope scope, Navigator navigator, Dispatcher dispatcher) {
        super(enabled);
        this.scope = scope;
        this.navigator = navigator;
        this.dispatcher = dispatcher;
    }

    public final LaunchScope scope;
    public final Navigator navigator;
    public final Dispatcher dispatcher;

    @Override
    public final void handleBack() {
        BackAction step = new BackAction(this, null, 4);
        ObjectUtils.launch(this.scope, null, step, 3);
    }

    @Override
    public final void handleCancel() {
        dispatcher.cancel();
    }

    @Override
    public final void handleBackStarted(BackEvent backEvent) {
        BackPressTask start = new BackPressTask(this, backEvent, null, 0);
        ObjectUtils.launch(this.scope, null, start, 3);
    }

    @Override
    public final void handleBackProgressed(BackEvent backEvent) {
        // Builds the same task type as the start callback; the only difference is the last
        // argument, 1 instead of 0.
        BackPressTask progress = new BackPressTask(this, backEvent, null, 1);
        ObjectUtils.launch(this.scope, null, progress, 3);
    }
}
