/*
 * Receives delivered items along with the host and source they came from.
 */
package unnamed;

import java.util.Collection;

/**
 * Gets the items a browser's source delivered.
 */
public interface ItemsCallback {
    void onItems(ProviderHost host, ItemSource source, Collection items);
}
