package unnamed;

/**
 * How a row places its children along its width.
 */
public interface SharedMarker {
    /** Writes into positions the left of each child of the given widths, in a row totalSize px wide. */
    void arrange(ScreenDensity density, int totalSize, int[] sizes, LayoutDirectionValue direction, int[] positions);
}
