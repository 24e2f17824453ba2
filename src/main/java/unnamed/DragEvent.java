/*
 * Mutable drag data; time starts at 0 and reversed starts as false.
 */
package unnamed;

/** A drag's time and whether it runs reversed. */
public final class DragEvent {
    public boolean reversed;
    public long time;
}
