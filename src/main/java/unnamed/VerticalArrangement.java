package unnamed;

/**
 * How a column places its children from top to bottom.
 */
public interface VerticalArrangement {
    /** Writes into positions the top of each child of the given heights, in a column totalSize px high. */
    void arrange(ScreenDensity density, int totalSize, int[] sizes, int[] positions);
}
