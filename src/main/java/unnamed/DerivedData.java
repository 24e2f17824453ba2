/*
 * Works like a switchMap: each source value goes through function, and the live data it returns
 * becomes the single inner source whose values this object emits, replacing the previous one.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

/**
 * Live data that follows the live data which a function makes from each value of a source.
 */
public final class DerivedData extends MediatorLiveData<Object> {
    private LiveData<Object> current;

    public DerivedData(LiveData<Object> source, DatabaseTask function) {
        addSource(source, value -> {
            LiveData<Object> next = (LiveData<Object>) function.invoke(value);
            // Getting the same instance back keeps the existing subscription instead of removing
            // and adding it again.
            if (next == current) {
                return;
            }
            if (current != null) {
                removeSource(current);
            }
            current = next;
            // A null result leaves no inner source, and the last emitted value stays as it was.
            if (next != null) {
                addSource(next, this::setValue);
            }
        });
    }
}
