/*
 * All three references are final and set once by the constructor; any of them may be null.
 */
package unnamed;

/**
 * Three values kept together.
 */
public final class ValueTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public ValueTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
