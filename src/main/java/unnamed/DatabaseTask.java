/*
 * DbCalls checks this type first and calls invoke with the wrapped connection.
 */
package unnamed;

/** A function of one argument, as Kotlin's Function1. */
public interface DatabaseTask extends rd1 {
    Object invoke(Object input);
}
