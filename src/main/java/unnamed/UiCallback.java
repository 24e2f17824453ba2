/*
 * A task for the main thread that closes a station editor or notifies a radio callback once a
 * station is saved or deleted.
 */
package unnamed;

import com.melrobex.tempus.interfaces.RadioCallback;

/**
 * A task posted to the main thread once a station is saved or deleted (kind 2 an added station, 1
 * any other change). Given the editor's view model, it sets the model's status to null, which
 * closes the editor (RadioObserver 1); given a radio callback, it tells the callback.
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
        // Dispatch depends only on the runtime type of viewModel: any object that is not a
        // RadioViewModel must be a RadioCallback, or the cast throws ClassCastException.
        if (viewModel instanceof RadioViewModel) {
            ((RadioViewModel) viewModel).statusLiveData.setValue(null);
        } else {
            ((RadioCallback) viewModel).onDismiss();
        }
    }
}
