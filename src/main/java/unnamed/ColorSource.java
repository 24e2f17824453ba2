/*
 * Supplies one packed colour on demand, or 16 when it has none.
 */
package unnamed;

/**
 * Produces a color, packed as a long (16 means unspecified).
 */
public interface ColorSource {
    long produceColor();
}
