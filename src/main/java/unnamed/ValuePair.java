/*
 * Both references are final and set once by the constructor; either may be null.
 */
package unnamed;

/**
 * An immutable pair of two values (Kotlin's Pair).
 */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
