/*
 * A named value holder whose name is fixed at construction.
 */
package unnamed;

/**
 * An alignment line, such as a text baseline.
 */
public final class pm1 {
    public final String name;

    public pm1(String name) {
        this.name = name;
    }
}
