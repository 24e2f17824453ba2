/*
 * Immutable pair fixed at construction; weight and fill are read directly as final fields.
 */
package unnamed;

/**
 * The weight a row or column child carries as parent data, and whether it fills its share.
 */
public final class WeightData {
    public final float weight;
    public final boolean fill;

    public WeightData(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
