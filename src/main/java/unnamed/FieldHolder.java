/*
 * Base for subclasses that hold one two-argument function, fixed at construction.
 */
package unnamed;

public abstract class FieldHolder {
    public final BinaryFunction value;

    public FieldHolder(BinaryFunction function) {
        this.value = function;
    }
}
