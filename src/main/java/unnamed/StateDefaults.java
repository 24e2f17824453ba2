/*
 * Stores the packed long as given and never unpacks it here; BLACK holds three unit entries,
 * indexed 0 to 2.
 */
package unnamed;

/**
 * A packed length (value and unit in one long).
 */
public final class StateDefaults {
    /** The units, by their index in the packed value. */
    public static final StateEntry[] BLACK = {new StateEntry("Unspecified"), new StateEntry("Sp"), new StateEntry("Em")};

    public final long valueLong;

    public StateDefaults(long valueLong) {
        this.valueLong = valueLong;
    }
}
