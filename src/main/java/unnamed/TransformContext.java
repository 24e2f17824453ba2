package unnamed;

/**
 * The context a SampleSource transforms a value in.
 */
public interface TransformContext {
}
