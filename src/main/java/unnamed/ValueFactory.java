/*
 * Each default method calls the other, so an implementor must override at least one of them.
 */
package unnamed;

/** Produces a value; implementors override either get or create and the other follows. */
public interface ValueFactory {
    default Object get() {
        return create();
    }

    default Object create() {
        return get();
    }
}
