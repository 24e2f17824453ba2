/*
 * Lets callers set and query whether an item is selected.
 */
package unnamed;

public interface SelectionListener {
    void setSelected(Item item, boolean selected);
    boolean isSelected(Item item);
}
