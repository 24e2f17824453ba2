/*
 * Extends MutableLiveData with a publish method for setting its value from any thread.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * A lifecycle-aware observable value (LiveData) that can be set from any thread.
 */
public class ObservableValue extends MutableLiveData<Object> {
    /** Posts the value to the observers on the main thread. */
    public void publish(Object value) {
        // When several posts arrive before the main thread runs, only the last value is delivered.
        postValue(value);
    }
}
