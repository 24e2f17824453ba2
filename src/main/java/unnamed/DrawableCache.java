/*
 * A process-wide singleton that caches each drawable's ConstantState by resource id, under the
 * instance lock. A hit builds a new drawable from the stored state. A miss loads through
 * AppCompatResources and stores the state if the drawable has one.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Loads drawables by resource id, keeping each one's constant state so later loads are cheap.
 */
public final class DrawableCache {
    private static final DrawableCache INSTANCE = new DrawableCache();

    public final SparseArray<Drawable.ConstantState> states = new SparseArray<>();

    public static DrawableCache getInstance() {
        return INSTANCE;
    }

    public synchronized Drawable getDrawable(Context context, int resId) {
        Drawable.ConstantState state = states.get(resId);
        if (state != null) {
            // Each hit returns a separate Drawable built from the shared state, using the
            // resources of the caller's context.
            return state.newDrawable(context.getResources());
        }
        Drawable drawable = AppCompatResources.getDrawable(context, resId);
        // A drawable with no constant state is returned without being cached, so it is loaded
        // again on every call. On a miss the loaded drawable itself is returned, not one built
        // from its state.
        if (drawable != null && drawable.getConstantState() != null) {
            states.put(resId, drawable.getConstantState());
        }
        return drawable;
    }
}
