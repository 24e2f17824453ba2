package unnamed;

/**
 * A task posted to the main thread after a station change, telling the view model to reload: kind 1 after a delete, kind 2 after an add.
 */
public final class UiCallback implements Runnable {
    public final Object viewModel;
    public final int kind;

    public UiCallback(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((Runnable) this.viewModel).run();
    }
}
