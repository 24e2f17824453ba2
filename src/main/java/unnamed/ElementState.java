/*
 * Holds one restored value as given, with no checks or copying.
 */
package unnamed;

/**
 * One restored element of a four-sided value.
 */
public final class ElementState {
    public final Object value;

    public ElementState(Object value) {
        this.value = value;
    }
}
