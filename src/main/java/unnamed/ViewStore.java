/*
 * of creates the store on first use, and the owner's ViewModelStore calls onCleared when it is
 * cleared, which clears every model kept here.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import java.util.HashMap;

/**
 * The view models of one owner, by key. It is itself kept in the owner's ViewModelStore, so the
 * models survive configuration changes and are cleared with the owner.
 */
public final class ViewStore extends ViewModel {
    private static final String KEY = "unnamed.ViewStore";

    public final HashMap<String, Object> models = new HashMap<>();

    /** The store kept in owner, made on first use. */
    public static ViewStore of(ViewModelStore owner) {
        ViewStore store = (ViewStore) owner.get(KEY);
        if (store == null) {
            store = new ViewStore();
            // Stored under a fixed key, so every later call for the same ViewModelStore returns
            // this one instance.
            owner.put(KEY, store);
        }
        return store;
    }

    @Override
    protected void onCleared() {
        // Every stored model must be a ClearableViewModel, or this cast throws; the map is emptied
        // afterwards, so no cleared model stays reachable.
        for (Object model : models.values()) {
            ((ClearableViewModel) model).clear();
        }
        models.clear();
    }
}
