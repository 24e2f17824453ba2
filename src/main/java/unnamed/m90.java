/*
 * A single shared qb instance created at class load; m90 itself is never instantiated.
 */
package unnamed;

/**
 * Composer constants: a is the empty-slot marker.
 */
public final class m90 {
    public static final qb a = new qb();

    private m90() {}
}
