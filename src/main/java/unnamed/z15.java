/*
 * A singleton with a private constructor; a is the only instance, and it prints fixed text.
 */
package unnamed;

/**
 * The unit value, returned by callbacks that have no result.
 */
public final class z15 {
    public static final z15 a = new z15();

    private z15() {}

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
