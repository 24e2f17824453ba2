/*
 * PopupLayout.updatePosition calls this and stores the returned long in its position field.
 */
package unnamed;

/**
 * Computes where a popup goes, from the anchor's packed position and the popup's packed size.
 */
public interface PositionProvider {
    long calculatePosition(long anchorPosition, long popupSize);
}
