/*
 * views is public and unsynchronised, so callers share it directly and keep to one thread.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Per-view state kept for views without holding them alive: the map is keyed weakly by view.
 */
public final class ViewRegistry {
    public static final WeakHashMap<View, Object> views = new WeakHashMap<>();

    private ViewRegistry() {}
}
