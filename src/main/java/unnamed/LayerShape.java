/*
 * A named outline; the name is the only data a shape carries.
 */
package unnamed;

/**
 * The outline shape of a graphics layer.
 */
public class LayerShape {
    public final String name;

    public LayerShape(String name) {
        this.name = name;
    }
}
