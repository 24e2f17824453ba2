/*
 * A single invoke taking four Object arguments and returning an Object.
 */
package unnamed;

/** A function of four arguments, as Kotlin's Function4. */
public interface QuadFunction {
    Object invoke(Object first, Object second, Object third, Object fourth);
}
