/*
 * A StateRecord with a mutable value, which getValue returns without reporting any read.
 */
package unnamed;

/**
 * A snapshot record holding one version of a state's value.
 */
public class StateValue extends StateRecord {
    public Object value;

    public StateValue(long snapshotId, Object value) {
        super(snapshotId);
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
