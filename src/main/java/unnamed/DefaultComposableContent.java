/*
 * changed is read as a boxed int: changed 2 gives N the arguments 0 and false, and changed 3 gives
 * 1 and true. f returns z15.a for every input.
 */
package unnamed;

/**
 * Composable content that emits nothing; the composer is told to skip its group when it can.
 */
public final class DefaultComposableContent implements fe1 {
    @Override
    public Object f(Object composerObject, Object changedObject) {
        ze1 composer = (ze1) composerObject;
        int changed = ((Number) changedObject).intValue();
        if (!composer.N(changed & 1, (changed & 3) != 2)) {
            composer.Q();
        }
        return z15.a;
    }
}
