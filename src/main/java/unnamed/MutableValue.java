/*
 * A ValueHolder whose value can be read through getValue and replaced through setValue or
 * directly, because the field is public.
 */
package unnamed;

/**
 * A value holder whose value can be replaced.
 */
public class MutableValue implements ValueHolder {
    public Object value;

    public MutableValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
