/*
 * Snapshot-aware mutable state holder that can be written to a Parcel. Its value lives in a chain
 * of StateValue records headed by state. getValue reads the record that is readable in the current
 * snapshot. setValue writes into an overwritable record under SnapshotKt.lock and then reports the
 * write. mergeRecords resolves concurrent changes by comparing values through the policy, and
 * writeToParcel stores the current value followed by an int naming one of three known policies.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableState
extends SnapshotStateBase
implements Parcelable,
MutableStateHolder {
    public static final Parcelable.Creator<ParcelableMutableState> CREATOR;
    public final EqualityPolicy policy;
    /**
     * Head of the record chain; prependStateRecord replaces it.
     */
    public StateValue state;

    static {
        StateCreator stateCreator = new StateCreator(0);
        CREATOR = stateCreator;
    }

    public ParcelableMutableState(Object object, EqualityPolicy equalityPolicy) {
        this.policy = equalityPolicy;
        AbstractSnapshot abstractSnapshot = SnapshotKt.currentSnapshot();
        StateValue stateValue = new StateValue(abstractSnapshot.getId(), object);
        // Outside the global snapshot, the first record is tagged with the current snapshot's id.
        // A second record under id 1, holding the same initial value, is then linked after it.
        if (!(abstractSnapshot instanceof GlobalSnapshot)) {
            StateValue stateValue2 = new StateValue(1L, object);
            stateValue.next = stateValue2;
        }
        this.state = stateValue;
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return this.state;
    }

    @Override
    public final StateRecord mergeRecords(StateRecord stateRecord, StateRecord stateRecord1, StateRecord stateRecord2) {
        // Returns the second record when its value and the third record's value are equal under
        // the policy. Otherwise it returns null, and no merged record is produced.
        StateValue stateValue = (StateValue)stateRecord;
        StateValue state0 = (StateValue)stateRecord1;
        StateValue stateValue2 = (StateValue)stateRecord2;
        Object object = state0.value;
        Object object2 = stateValue2.value;
        EqualityPolicy equalityPolicy = this.policy;
        boolean bl = equalityPolicy.policyEquals(object, object2);
        if (bl) {
            return stateRecord1;
        }
        return null;
    }

    @Override
    public final EqualityPolicy getPolicy() {
        return this.policy;
    }

    @Override
    public final void prependStateRecord(StateRecord stateRecord) {
        // getClass() throws NullPointerException for a null record before the head is replaced.
        stateRecord.getClass();
        this.state = (StateValue)stateRecord;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getValue() {
        return ((StateValue)SnapshotKt.readable(this.state, this)).value;
    }

    @Override
    public final void setValue(Object object) {
        Object object2 = SnapshotKt.firstRecord(this.state);
        Object object3 = ((StateValue)object2).value;
        EqualityPolicy equalityPolicy = this.policy;
        boolean bl = equalityPolicy.policyEquals(object3, object);
        // A value equal under the policy to the first record's value is dropped: no record is
        // written and no write is reported.
        if (bl) return;
        StateValue stateValue = this.state;
        AbstractSnapshot abstractSnapshot;
        Object object5 = SnapshotKt.lock;
        // The record is obtained and filled while holding SnapshotKt.lock. writeObserved runs only
        // after the lock is released.
        synchronized (object5) {
            abstractSnapshot = SnapshotKt.currentSnapshot();
            StateValue stateValue2 = (StateValue)SnapshotKt.overwritableRecord(stateValue, this, abstractSnapshot, (StateValue)object2);
            stateValue2.value = object;
        }
        SnapshotKt.writeObserved(abstractSnapshot, this);
    }

    @Override
    public final String toString() {
        StateValue object = this.state;
        // Reads the first record directly, instead of going through readable as getValue does.
        Object object2 = ((StateValue)SnapshotKt.firstRecord(object)).value;
        int n = this.hashCode();
        return "MutableState(value=" + object2 + ")@" + n;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        Object object = this.getValue();
        parcel.writeValue(object);
        object = this.policy;
        // The codes are 0 for structural, 1 for referential and 2 for never-equal, checked with
        // ObjectUtils.areEqual in that order.
        EqualityPolicy equalityPolicy = EqualityPolicy.STRUCTURAL_EQUALITY;
        boolean bl = ObjectUtils.areEqual(object, equalityPolicy);
        if (bl) {
            n = 0;
        } else {
            equalityPolicy = EqualityPolicy.REFERENTIAL_EQUALITY;
            bl = ObjectUtils.areEqual(object, equalityPolicy);
            if (bl) {
                n = 1;
            } else {
                equalityPolicy = EqualityPolicy.NEVER_EQUAL;
                bl = ObjectUtils.areEqual(object, equalityPolicy);
                if (bl) {
                    n = 2;
                } else {
                    // Unknown policies have no code: writing fails.
                    FragmentLog.fail("Only known types of MutableState's SnapshotMutationPolicy are supported");
                    return;
                }
            }
        }
        parcel.writeInt(n);
    }
}
