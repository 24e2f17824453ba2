/*
 * Builds one NavOptions from the nine given values at construction; the result is fixed and
 * exposed as options.
 */
package unnamed;

import androidx.navigation.NavOptions;

/**
 * Navigation options: single top, restore state, the destination to pop up to with its inclusive
 * and save-state flags, and the four animations (-1 for none); options is the NavOptions built
 * from them.
 */
public final class NavigationOptions {
    public final NavOptions options;

    public NavigationOptions(boolean singleTop, boolean restoreState, int popUpTo, boolean popUpToInclusive,
            boolean popUpToSaveState, int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
        // Arguments keep NavOptions' constructor order, so swapping any two animation ids changes
        // which transition plays.
        this.options = new NavOptions(singleTop, restoreState, popUpTo, popUpToInclusive, popUpToSaveState, enterAnim,
                exitAnim, popEnterAnim, popExitAnim);
    }
}
