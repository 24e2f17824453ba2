/*
 * Pairs an ItemGroup with an int index, both fixed at construction.
 */
package unnamed;

public final class IndexedReference {
    public final ItemGroup group;
    public final int index;

    public IndexedReference(int index, ItemGroup group) {
        this.index = index;
        this.group = group;
    }
}
