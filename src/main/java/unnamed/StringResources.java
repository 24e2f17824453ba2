/*
 * Looks up strings through the Resources of the View supplied by the composition local
 * AndroidLocals.localView.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

/**
 * String resources read in a composition, through the resources of the view it is shown in.
 */
public final class StringResources {
    private StringResources() {}

    public static String string(int id, ComposerHandle composer) {
        return resources(composer).getString(id);
    }

    /** The plural form of id for count, formatted with args. */
    public static String plural(int id, int count, Object[] args, ComposerHandle composer) {
        // count picks the plural form and args fill the placeholders; count is not added to args
        // for you.
        return resources(composer).getQuantityString(id, count, args);
    }

    private static Resources resources(ComposerHandle composer) {
        // The local is read through the composer, so this works only during composition; the value
        // must be a View or the cast fails.
        return ((View) composer.consume(AndroidLocals.localView)).getResources();
    }
}
