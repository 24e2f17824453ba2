/*
 * Holds one untyped mutable field m, which stays null until set.
 */
package unnamed;

/**
 * Reader of an element; m holds its track outputs.
 */
public final class ss3 {
    public Object m;
}
