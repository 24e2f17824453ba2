/*
 * A two-argument callable; apply boxes a primitive long first argument and forwards it to invoke.
 */
package unnamed;

/** A function of two arguments, as Kotlin's Function2. */
public interface TwoArgFunction {
    Object invoke(Object first, Object second);

    default Object apply(long first, Object second) {
        return invoke(first, second);
    }
}
