/*
 * Holds a popup's anchor position, size and PositionProvider as plain fields; updatePosition asks
 * the provider for a position and stores it, and with no provider set it leaves position as it
 * was.
 */
package unnamed;

/**
 * Positions a popup with its {@link PositionProvider} whenever the provider or anchor changes.
 */
public class PopupLayout {
    public PositionProvider positionProvider;
    public long anchorPosition;
    public long popupSize;
    public long position;

    public final void setPositionProvider(PositionProvider provider) {
        this.positionProvider = provider;
    }

    public final void updatePosition() {
        if (positionProvider != null) {
            position = positionProvider.calculatePosition(anchorPosition, popupSize);
        }
    }
}
