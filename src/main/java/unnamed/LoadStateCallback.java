/*
 * Bridges EmojiCompat initialization to a mutable Boolean state; only onInitialized is overridden,
 * so a failure writes nothing and the state keeps the value it started with.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;

/**
 * Sets the loaded state to true once the emoji font has loaded; a failed load leaves it false.
 */
public final class LoadStateCallback extends EmojiCompat.InitCallback {
    private final StateBuilders.MutableState<Boolean> loaded;

    public LoadStateCallback(StateBuilders.MutableState<Boolean> loaded, Object owner) {
        this.loaded = loaded;
    }

    @Override
    public void onInitialized() {
        loaded.setValue(true);
    }
}
