/*
 * A single-method contract: given a value and a context, return the transformed value.
 */
package unnamed;

/**
 * Transforms a value in a given context; an identity implementation returns it unchanged.
 */
public interface SampleSource {
    Transformable transform(Transformable value, TransformContext context);
}
