/*
 * Single-method interface that produces a value from a ValueContext.
 */
package unnamed;

public interface ValueProvider2 {
    Object provide(ValueContext context);
}
