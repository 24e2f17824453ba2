/*
 * Acts as the SavedStateProvider for a ChildCallback. On saveState it asks each provider in
 * owner.values for its bundle and hands the bundle, with its key, to owner.putValue. It then
 * writes owner.source into a Bundle as two parallel lists, "keys" and "values". The kind argument
 * is not stored.
 */
package unnamed;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Saves the values of a ChildCallback built from a map (a saved-state handle). Each registered
 * provider's state is first stored under its key, then all keys and values go into the bundle.
 * Kind 4 is the only kind made.
 */
public final class ChangeTracker implements SavedStateRegistry.SavedStateProvider {
    private final ChildCallback owner;

    public ChangeTracker(int kind, ChildCallback owner) {
        this.owner = owner;
    }

    @Override
    public Bundle saveState() {
        // A copy, so a provider that registers another one while saving does not break the loop.
        for (Object item : new LinkedHashMap((Map) owner.values).entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            // Each provider's bundle is stored under the same key the provider was registered
            // with.
            owner.putValue(((SavedStateRegistry.SavedStateProvider) entry.getValue()).saveState(), (String) entry.getKey());
        }
        // owner.source is read only after every provider has been stored, so the saved values
        // include what the providers have just produced.
        Map regular = (Map) owner.source;
        Bundle bundle = new Bundle();
        // Both lists come from the same map in its iteration order, so a key and its value share
        // an index.
        bundle.putSerializable("keys", new ArrayList(regular.keySet()));
        bundle.putSerializable("values", new ArrayList(regular.values()));
        return bundle;
    }
}
