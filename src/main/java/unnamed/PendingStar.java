/*
 * A node of a singly linked queue per item. key and starred are fixed at creation, while done and
 * next change later.
 */
package unnamed;

/**
 * A star or unstar request in flight for one item: key names the item (its kind and id), starred
 * is the requested state, done is set once the request has finished, and next links the later
 * requests for the same item.
 */
public class PendingStar {
    public final String key;
    public final boolean starred;
    public boolean done;
    public PendingStar next;

    PendingStar(String key, boolean starred) {
        this.key = key;
        this.starred = starred;
    }
}
