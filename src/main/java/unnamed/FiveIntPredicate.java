/*
 * Callback interface with one method that takes five ints and returns a boolean.
 */
package unnamed;

public interface FiveIntPredicate {
    boolean handle(int i, int i2, int i3, int i4, int i5);
}
