/*
 * Font weight compared by number, with shared constants for 400 and 700.
 */
package unnamed;

/**
 * A font weight from 1 to 1000; 400 is normal and 700 bold.
 */
public final class IntSerializer {
    public static final IntSerializer NORMAL = new IntSerializer(400);
    public static final IntSerializer BOLD = new IntSerializer(700);
    /**
     * The same instance as NORMAL, so identity checks also match.
     */
    public static final IntSerializer DEFAULT = NORMAL;
    public final int weight;

    /**
     * The weight is not checked against the 1 to 1000 range.
     */
    public IntSerializer(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntSerializer && ((IntSerializer) other).weight == this.weight;
    }

    @Override
    public int hashCode() {
        // Equal weights give equal hashes, which keeps hashCode consistent with equals.
        return this.weight;
    }
}
