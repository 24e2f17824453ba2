/*
 * A ContentSupplier that, when invoked, calls its ClickListener and returns true.
 */
package unnamed;

/**
 * The onClick semantics action of a clickable element: invoking it clicks the listener and reports
 * the action as handled. kind names the merged lambda; 0, the click, is the only one.
 */
public final class ClickAction implements ContentSupplier {
    public final ClickListener listener;

    public ClickAction(int kind, ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        listener.onClick();
        // Boolean.TRUE tells the caller the action was handled, whatever the listener did.
        return Boolean.TRUE;
    }
}
