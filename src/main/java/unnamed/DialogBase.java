/*
 * Single-method interface for a dialog whose title is set from an int id.
 */
package unnamed;

/**
 * A dialog whose title can be set.
 */
public interface DialogBase {
    void setTitle(int titleId);
}
