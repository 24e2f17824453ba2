/*
 * Single-method interface, so a lambda can map any input to an x72.
 */
package unnamed;

/**
 * Maps an input to a future result.
 */
public interface ni2 {
    x72 apply(Object input);
}
