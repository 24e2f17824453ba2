/*
 * Declares a single-method contract turning a float into display text.
 */
package unnamed;

public interface FloatFormatter {
	String format(float value);
}
