/*
 * The only field is position, which starts at -1 until something sets it.
 */
package unnamed;

/**
 * A position in a queue; -1 before the first item.
 */
public final class QueueCursor {
    public int position = -1;
}
