/*
 * One method, b, which maps a value to another value.
 */
package unnamed;

/**
 * The text that a text field shows.
 */
public interface c34 {
    Object b(Object value);
}
