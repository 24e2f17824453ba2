package unnamed;

/**
 * A value that a SampleSource can transform.
 */
public interface Transformable {
}
