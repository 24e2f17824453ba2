/*
 * Plain mutable int; set overwrites value directly.
 */
package unnamed;

/** An observable int. */
public final class IntState {
    public int value;

    public void set(int value) {
        this.value = value;
    }
}
