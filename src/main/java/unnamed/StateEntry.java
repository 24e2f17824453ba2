/*
 * A named unit entry; the no-argument constructor leaves name null.
 */
package unnamed;

/**
 * One unit a packed length may be given in.
 */
public final class StateEntry {
    public final String name;

    /** An entry not named yet. */
    public StateEntry() {
        this(null);
    }

    public StateEntry(String name) {
        this.name = name;
    }
}
