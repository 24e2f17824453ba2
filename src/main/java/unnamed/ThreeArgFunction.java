/*
 * One untyped invoke of three arguments, returning an Object that the caller must cast.
 */
package unnamed;

/** A function of three arguments, as Kotlin's Function3. */
public interface ThreeArgFunction {
    Object invoke(Object first, Object second, Object third);
}
