/*
 * Creates observable values that are volatile, report every read to ReadSnapshot, and report only
 * changing writes to SubscriptionManager.
 */
package unnamed;

/**
 * Creates observable mutable states: reads are reported to the current read snapshot, and writes
 * of a different value to the subscription managers.
 */
public final class StateBuilders {
    private StateBuilders() {}

    public static <T> MutableState<T> mutableStateOf(T value) {
        return new MutableState<>(value);
    }

    /** A mutable observable value. */
    public static class MutableState<T> implements ReadableState<T> {
        /**
         * volatile makes a write visible to reads on other threads.
         */
        private volatile T value;

        public MutableState(T value) {
            this.value = value;
        }

        @Override
        public T getValue() {
            // Every read is reported, even a repeated one.
            ReadSnapshot.notifyRead(this);
            return value;
        }

        public void setValue(T value) {
            // The comparison runs against the old value before the write; an equal value is still
            // stored but notifies no one.
            boolean changed = !ObjectUtils.areEqual(this.value, value);
            this.value = value;
            if (changed) {
                SubscriptionManager.stateChanged(this);
            }
        }
    }
}
