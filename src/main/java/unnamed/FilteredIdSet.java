/*
 * Collects the layout depth of each node in the chain's node list that the filter contains, in
 * list order, and keeps the chain's config as the owner.
 */
package unnamed;

import java.util.List;

public final class FilteredIdSet {
    public final GrowableIntList ids;
    public final NodeConfig owner;

    public FilteredIdSet(DelegatableNodeChain chain, IntLookup filter) {
        this.owner = chain.config;
        List listNodes = DelegatableNodeChain.listNodes(4, chain);
        this.ids = new GrowableIntList(listNodes.size());
        int size = listNodes.size();
        for (int i = 0; i < size; i++) {
            DelegatableNodeChain node = (DelegatableNodeChain) listNodes.get(i);
            // Duplicates are kept: two listed nodes with the same accepted depth add it twice.
            if (filter.contains(node.layoutDepth)) {
                this.ids.add(node.layoutDepth);
            }
        }
    }
}
