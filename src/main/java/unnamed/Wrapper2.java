/*
 * Immutable holder for one Input source reference.
 */
package unnamed;

public final class Wrapper2 {
    public final Input source;

    public Wrapper2(Input source) {
        this.source = source;
    }
}
