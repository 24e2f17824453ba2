/*
 * Holds a node's fixed key with a matcher field that callers replace or clear as gestures start
 * and end.
 */
package unnamed;

/**
 * A node registered for an owner in a {@link Coordinator}, with the matcher that follows its
 * gesture (null while none runs).
 */
public final class Node {
    public final Key key;
    public Matcher matcher;

    public Node(Key key) {
        this.key = key;
    }
}
