package unnamed;

/**
 * How a content node's drawer settles after a fling.
 */
public interface DensityValue {
}
