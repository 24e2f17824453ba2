/*
 * Immutable holder for two int values.
 */
package unnamed;

public final class IntPair implements h13 {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
