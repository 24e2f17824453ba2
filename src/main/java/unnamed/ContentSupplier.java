/*
 * Lets a single override serve every way of calling a supplier, State-style reads included.
 */
package unnamed;

/**
 * A function of no arguments, as Kotlin's Function0. Implementors override one of invoke, run or
 * get3; the others, and ValueFactory's get and create, lead to it.
 */
public interface ContentSupplier extends ValueFactory {
    /**
     * invoke, run and get3 call one another in a ring, so an implementor must override at least
     * one. With none overridden, a call recurses until StackOverflowError.
     */
    default Object invoke() {
        return run();
    }

    default Object run() {
        return get3();
    }

    default Object get3() {
        return invoke();
    }

    @Override
    default Object get() {
        return invoke();
    }

    /** The supplied value, as a State's getValue reads it. */
    default Object getValue() {
        return invoke();
    }
}
