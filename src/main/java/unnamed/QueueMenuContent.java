/*
 * Emits the queue summary's overflow menu during composition, always as the same four items in the
 * same order. Each item's enabled state is worked out from the counts captured at construction.
 * Every action is wrapped so the shared menuExpanded state is set to false before the callback
 * runs, which closes the menu whichever item was picked.
 */
package unnamed;

import com.melrobex.degoogled.tempus.R;

/**
 * The items of the queue summary's menu: repeat (checked while repeating; needs songs left to
 * play), shuffle (needs more than one song left), save and clear (need a non-empty queue). Each
 * item closes the menu before running its action.
 */
public final class QueueMenuContent implements TwoArgFunction {
    public final int remainingCount;
    public final NoArgCallback onRepeat;
    public final int size;
    public final NoArgCallback onShuffle;
    public final NoArgCallback onSaveQueue;
    public final boolean isRepeatMode;
    public final NoArgCallback onClearQueue;
    public final StateBox menuExpanded;

    public QueueMenuContent(int remainingCount, NoArgCallback onRepeat, int size, NoArgCallback onShuffle, NoArgCallback onSaveQueue,
            boolean isRepeatMode, NoArgCallback onClearQueue, StateBox menuExpanded) {
        this.remainingCount = remainingCount;
        this.onRepeat = onRepeat;
        this.size = size;
        this.onShuffle = onShuffle;
        this.onSaveQueue = onSaveQueue;
        this.isRepeatMode = isRepeatMode;
        this.onClearQueue = onClearQueue;
        this.menuExpanded = menuExpanded;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        // remainingCount 0 disables repeat, and shuffle needs at least 2, so with exactly one song
        // left only repeat is enabled.
        Menus.menuItem(StringResources.string(R.string.player_queue_menu_repeat, composer), isRepeatMode, remainingCount > 0,
                closingMenu(onRepeat), composer);
        Menus.menuItem(StringResources.string(R.string.player_queue_menu_shuffle, composer), false, remainingCount > 1,
                closingMenu(onShuffle), composer);
        // Save and clear test size, not remainingCount, so they stay enabled after every song has
        // already played.
        Menus.menuItem(StringResources.string(R.string.player_queue_menu_save, composer), false, size > 0, closingMenu(onSaveQueue), composer);
        Menus.menuItem(StringResources.string(R.string.player_queue_clear, composer), false, size > 0, closingMenu(onClearQueue), composer);
        return kotlin.Unit.INSTANCE;
    }

    private NoArgCallback closingMenu(NoArgCallback action) {
        return () -> {
            // The menu state is cleared first, and the action's own result is then returned to the
            // caller unchanged.
            menuExpanded.setValue(false);
            return action.invoke();
        };
    }
}
