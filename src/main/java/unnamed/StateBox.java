/*
 * A MutableState fixed to Object, so one class can hold values of any type.
 */
package unnamed;

/**
 * An observable mutable value of any type, as a composable remembers it.
 */
public class StateBox extends StateBuilders.MutableState<Object> {
    public StateBox(Object value) {
        super(value);
    }
}
