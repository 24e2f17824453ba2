/*
 * Bundles unrelated pieces in one mutable holder. Only typeface and metadata come from the
 * constructor; the other fields are assigned later or start empty. getActionModeWrapper caches one
 * ActionModeHandle per request in wrappers.
 */
package unnamed;

import android.graphics.Typeface;

import java.util.ArrayList;

/**
 * Main screen pieces: the action mode callback with its context, wrappers and menus, the
 * navigation views, or a loaded emoji font with its metadata.
 */
public final class ActionModeWrapper2 {
    public Object callback;
    public Object context;
    public final ArrayList<ActionModeHandle> wrappers = new ArrayList<>();
    public final Object menus = new MenuMap();
    public Object bottomNavigation;
    public Object drawerLayout;
    public Object playerContainer;
    public final Typeface typeface;
    public final Object metadata;

    public ActionModeWrapper2(Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }

    /**
     * The platform wrapper of {@code mode}, made once and reused.
     */
    public ActionModeHandle getActionModeWrapper(ActionModeRequest mode) {
        // The search is linear and compares identity, not equals, so two equal but distinct
        // requests each get their own wrapper.
        for (ActionModeHandle wrapper : wrappers) {
            if (wrapper.mode == mode) {
                return wrapper;
            }
        }
        // context must be set beforehand and must be a Context, or the cast throws. This method
        // only ever adds to wrappers, so the list grows by one for each new request.
        ActionModeHandle wrapper = new ActionModeHandle((android.content.Context) context, mode);
        wrappers.add(wrapper);
        return wrapper;
    }
}
