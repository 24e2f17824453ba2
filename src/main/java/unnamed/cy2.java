/*
 * getValue and setValue read and write value directly, with no locking or change notification.
 */
package unnamed;

/**
 * A mutable state value.
 */
public class cy2 implements zk4 {
    public Object value;

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
