/*
 * Both arrangements share packFrom, which lays children edge to edge with no gaps; only the
 * starting edge differs.
 */
package unnamed;

/**
 * The standard arrangements: top packs a column's children at its top, start packs a row's
 * children at its start edge (the right in right-to-left layouts).
 */
public final class Arrangements {
    public static final VerticalArrangement top = (density, totalSize, sizes, positions) -> packFrom(sizes, positions, false, totalSize);
    public static final SharedMarker start = (density, totalSize, sizes, direction, positions) ->
            packFrom(sizes, positions, direction == LayoutDirectionValue.Rtl, totalSize);

    private Arrangements() {}

    /** Packs the children one after another from 0, or back to front from totalSize when reversed. */
    static void packFrom(int[] sizes, int[] positions, boolean reversed, int totalSize) {
        // E.g. sizes {10, 20, 30} in 100: forward gives positions 0, 10, 30; reversed gives 90,
        // 70, 40, so the first child touches the far edge.
        int next = reversed ? totalSize : 0;
        // positions must be at least as long as sizes; children wider than totalSize push the
        // reversed positions below 0.
        for (int i = 0; i < sizes.length; i++) {
            if (reversed) {
                next -= sizes[i];
                positions[i] = next;
            } else {
                positions[i] = next;
                next += sizes[i];
            }
        }
    }
}
