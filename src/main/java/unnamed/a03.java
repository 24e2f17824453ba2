/*
 * Builds one NavOptions in the constructor and keeps only that, so the arguments can't be read
 * back afterwards. Each argument goes to the NavOptions.Builder setter for the same role, and
 * setPopUpTo receives the id together with its inclusive and save-state flags.
 */
package unnamed;

import androidx.navigation.NavOptions;

/**
 * Navigation options in the order NavOptions.Builder takes them: single top, restore state, pop
 * up to (id, inclusive, save state) and the four animations (-1 for none).
 */
public final class a03 {
    public final NavOptions options;

    public a03(boolean singleTop, boolean restoreState, int popUpToId, boolean popUpToInclusive, boolean popUpToSaveState,
            int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
        this.options = new NavOptions.Builder()
                .setLaunchSingleTop(singleTop)
                .setRestoreState(restoreState)
                .setPopUpTo(popUpToId, popUpToInclusive, popUpToSaveState)
                .setEnterAnim(enterAnim)
                .setExitAnim(exitAnim)
                .setPopEnterAnim(popEnterAnim)
                .setPopExitAnim(popExitAnim)
                .build();
    }
}
