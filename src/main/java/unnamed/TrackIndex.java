/*
 * Groups track formats, parallel offset and size arrays, a three-level int table and one format.
 * length equals offsets.length, and all arrays are kept as passed, without copying.
 */
package unnamed;

public final class TrackIndex {
    public final TrackFormat[] tracks;
    public final int[][][] table;
    public final int length;
    public final int[] sizes;
    public final TrackFormat format;
    public final int[] offsets;

    public TrackIndex(int[] nArray, TrackFormat[] trackFormatArray, int[] nArray2, int[][][] nArrayArray, TrackFormat trackFormat) {
        this.offsets = nArray;
        this.tracks = trackFormatArray;
        this.table = nArrayArray;
        this.sizes = nArray2;
        this.format = trackFormat;
        int n = nArray.length;
        this.length = n;
    }
}
