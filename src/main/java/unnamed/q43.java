/*
 * An immutable pair of a group index and an optional slot index, where null stands for the group
 * itself.
 */
package unnamed;

/**
 * A position in a slot table: group a, and slot b within it (null for the group itself).
 */
public final class q43 {
    public final int a;
    public final Integer b;

    public q43(int a, Integer b) {
        this.a = a;
        this.b = b;
    }
}
