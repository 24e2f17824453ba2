/*
 * Reads the current value for a cached entry from its owner's loader each time it is invoked,
 * falling back to the entry's remembered index.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The content lambda of a cached list item, picked by kind; kind 5 yields the value now stored for
 * the entry's key, looked up again so a moved item keeps its value.
 */
public final class LambdaSwitch implements Function2<Object, Object, Object> {
    public final int kind;
    public final ValueCache owner;
    public final CacheEntry entry;

    public LambdaSwitch(int kind, ValueCache owner, CacheEntry entry) {
        this.kind = kind;
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The values are fetched anew on every call, never cached here.
        IndexedValues values = (IndexedValues) owner.loader.get();
        int index = values.indexOf(entry.key);
        // indexOf gives -1 once the key is gone, and then the stored index is used: a key moved
        // from 3 to 5 reads index 5, a removed one reads 3.
        return values.valueAt(index == -1 ? entry.index : index);
    }
}
