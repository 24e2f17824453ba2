/*
 * A single static helper that turns a drawable resource id into a Drawable for the given context's
 * theme.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Drawables loaded through AppCompat's shared resource manager, which caches them and handles
 * vector and tinted drawables on every API level.
 */
public final class GlobalResourceCache {
    private GlobalResourceCache() {}

    public static Drawable loadDrawable(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }
}
