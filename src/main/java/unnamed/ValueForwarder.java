/*
 * Bridges one observable into another: every change seen is set on target, which must be an
 * ObservableValue or the cast throws.
 */
package unnamed;

import androidx.lifecycle.Observer;

/**
 * Observer that forwards each value it sees into another observable value.
 */
public final class ValueForwarder implements Observer<Object> {
    public final Object target;
    public final int kind;

    public ValueForwarder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        ((ObservableValue) target).setValue(value);
    }
}
