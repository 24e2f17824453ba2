/*
 * Two invalidation flags that this class only ever sets and never clears.
 */
package unnamed;

/**
 * A node that can be marked as needing to be drawn again; invalidate(true) also asks for layout.
 */
public final class RefreshNode {
    public boolean drawInvalid;
    public boolean layoutInvalid;

    public void invalidate(boolean includeLayout) {
        drawInvalid = true;
        // Passing false leaves an earlier layout mark as it was.
        if (includeLayout) {
            layoutInvalid = true;
        }
    }
}
