/*
 * A single callback with no arguments or result.
 */
package unnamed;

/**
 * Called when the element it is attached to is clicked.
 */
public interface ClickListener {
    void onClick();
}
