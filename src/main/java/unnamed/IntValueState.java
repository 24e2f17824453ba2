/*
 * Private int that is read through getIntValue and replaced through setIntValue.
 */
package unnamed;

/** An observable int. */
public final class IntValueState {
    private int value;

    public int getIntValue() {
        return value;
    }

    public void setIntValue(int value) {
        this.value = value;
    }
}
