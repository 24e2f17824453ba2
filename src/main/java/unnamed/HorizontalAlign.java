package unnamed;

/**
 * Where a column places a child across its width.
 */
public interface HorizontalAlign {
    /** The left of a child size px wide in space px. */
    int align(int size, int space, LayoutDirectionValue direction);
}
