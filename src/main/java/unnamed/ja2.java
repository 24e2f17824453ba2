/*
 * Plain mutable holder: setValue replaces the value and getValue returns the last one set.
 */
package unnamed;

/** Base of observable state objects: holds the current value. */
public class ja2 {
    public Object value;

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
