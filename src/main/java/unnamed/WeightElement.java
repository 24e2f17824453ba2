/*
 * Builds one WeightData from the constructor's arguments and keeps it as data, the element's only
 * state.
 */
package unnamed;

/**
 * A modifier element giving a row or column child its weight: the child's share of the space left
 * after the unweighted children, filling it when fill is set.
 */
public final class WeightElement {
    public final WeightData data;

    public WeightElement(float weight, boolean fill) {
        data = new WeightData(weight, fill);
    }
}
