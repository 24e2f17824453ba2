/*
 * AbstractSet base that sends removeAll to SetOps.removeAll, while retainAll rejects a null
 * collection before using the inherited logic.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;

public abstract class FilteredSet extends AbstractSet {
    @Override
    public boolean removeAll(Collection collection) {
        return  SetOps.removeAll(this, collection);

    }

    @Override
    public boolean retainAll(Collection collection) {
        collection.getClass();
        return super.retainAll(collection);
    }

}
