/*
 * Stores nodes in an array that grows on demand; add appends at size, and removeLast takes from
 * the end and clears the freed slot.
 */
package unnamed;

/**
 * A growable array of nodes: {@code content} holds the first {@code size} elements.
 */
public final class NodeVector {
    public Object[] content;
    public int size;

    public NodeVector(Object[] content) {
        this.content = content;
    }

    public void add(Object element) {
        // A full array grows to twice the size, and to at least 16: an empty one grows to 16, a
        // full one of 20 to 40.
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = element;
    }

    /** Removes and returns the last element. */
    public Object removeLast() {
        Object last = content[--size];
        // Clearing the slot drops the array's reference to the removed node.
        content[size] = null;
        return last;
    }
}
