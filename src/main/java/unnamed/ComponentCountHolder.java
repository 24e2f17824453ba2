/*
 * Abstract base that only gives subclasses a mutable componentCount field.
 */
package unnamed;

public  abstract class ComponentCountHolder {
    public int componentCount;
}
