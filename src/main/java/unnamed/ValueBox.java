/*
 * Immutable holder for one int set at construction.
 */
package unnamed;

public final class ValueBox {
    public final int value;

    public ValueBox(int t) {
        value = t;
    }
}
