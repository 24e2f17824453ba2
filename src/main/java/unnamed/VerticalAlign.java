package unnamed;

/**
 * Where a row places a child across its height.
 */
public interface VerticalAlign {
    /** The top of a child size px high in space px. */
    int align(int size, int space);
}
