/*
 * Turns whatever is passed as a modifier into a UiModifier chain and appends elements to it. chain
 * keeps a UiModifier as it is, maps EmptyModifier.INSTANCE to the shared NONE and wraps anything
 * else as a one-element chain. then builds on chain, so every kind of input can be extended.
 */
package unnamed;

/**
 * Turns what the layout code passes as a modifier (a chain, the empty modifier or a single
 * element) into a modifier chain.
 */
public final class ModifierSupport {
    /** The modifier without elements. */
    public static final UiModifier NONE = new UiModifier(null, null);

    private ModifierSupport() {}

    /** The modifier that a node built here gets for modifier. */
    public static UiModifier materialize(ComposerHandle composer, Object modifier) {
        return chain(modifier);
    }

    /** modifier as a chain: a chain as it is, the empty modifier as NONE, an element alone. */
    public static UiModifier chain(Object modifier) {
        if (modifier instanceof UiModifier) {
            return (UiModifier) modifier;
        }
        // A null modifier is not the empty one, so it becomes a one-element chain holding null
        // rather than NONE.
        return modifier == EmptyModifier.INSTANCE ? NONE : new UiModifier(null, modifier);
    }

    /** modifier followed by element. */
    public static UiModifier then(Object modifier, Object element) {
        UiModifier chain = chain(modifier);
        // NONE is compared by identity. Appending to it starts a fresh chain holding only element;
        // any other chain, even one that looks empty, goes through its own then.
        return chain == NONE ? new UiModifier(null, element) : chain.then(element);
    }
}
