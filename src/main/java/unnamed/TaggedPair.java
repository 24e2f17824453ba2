/*
 * Immutable pair of values with an int tag; the tag's meaning is set by whoever creates the pair.
 */
package unnamed;

/**
 * Two values with a tag saying what they are.
 */
public final class TaggedPair {
    public final int tag;
    public final Object first;
    public final Object second;

    public TaggedPair(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }
}
