/*
 * Base for value objects compared only by their state field: equals accepts any
 * CloneableValueObject subclass with an equal state, and clone makes a field-by-field copy through
 * Object.clone, so the copy shares the same state object.
 */
package unnamed;

public abstract class CloneableValueObject implements Cloneable {
    public ValueState state = ValueStates.DEFAULT;

    @Override
    public final CloneableValueObject clone() {
        try {
            return (CloneableValueObject) super.clone();
        } catch (CloneNotSupportedException e) {
            Exceptions.handle(e);
            return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CloneableValueObject) {
            CloneableValueObject that = (CloneableValueObject) obj;
            return this.state.equals(that.state);
        } else {
            return false;
        }
    }
}
