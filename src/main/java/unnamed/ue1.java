/*
 * Mutable group location; a negative value is read from the end, as wf4.a adds the size to it.
 */
package unnamed;

/**
 * An anchor: the location of a group in a slot table, kept up to date as groups move.
 */
public final class ue1 {
    public int a;

    public ue1(int a) {
        this.a = a;
    }
}
