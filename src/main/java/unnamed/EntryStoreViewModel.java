/*
 * Keeps its stores in one raw, unsynchronized HashMap created with the instance.
 */
package unnamed;

import java.util.HashMap;

/**
 * Keeps view model stores by back stack entry id.
 */
public final class EntryStoreViewModel extends ClearableViewModel {
    public final HashMap stores = new HashMap();
}
