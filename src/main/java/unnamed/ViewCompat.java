/*
 * The first animate call for a view creates its animator and later calls return that same
 * instance; WeakHashMap is unsynchronised, so calls must stay on one thread.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Per-view animators, made once per view.
 */
public final class ViewCompat {
    public static final WeakHashMap<View, ViewPropertyAnimatorCompat> sViewPropertyAnimatorMap = new WeakHashMap<>();

    public static ViewPropertyAnimatorCompat animate(View view) {
        return sViewPropertyAnimatorMap.computeIfAbsent(view, ViewPropertyAnimatorCompat::new);
    }
}
