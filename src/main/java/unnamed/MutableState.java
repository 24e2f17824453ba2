/*
 * A StateValue stamped with the id of the snapshot that is current at construction; setValue then
 * overwrites the value in place.
 */
package unnamed;

/**
 * A state value that can be written directly.
 */
public class MutableState extends StateValue {
    public MutableState(Object value) {
        super(SnapshotKt.currentSnapshot().getId(), value);
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
