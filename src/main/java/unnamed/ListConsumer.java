/*
 * The default onChanged forwards to onResult, so an implementer writes only onResult and can still
 * be passed to LiveData.observe.
 */
package unnamed;

import androidx.lifecycle.Observer;

/**
 * Receives one result; as a live data observer, each change is such a result.
 */
public interface ListConsumer extends Observer<Object> {
    void onResult(Object result);

    @Override
    default void onChanged(Object value) {
        onResult(value);
    }
}
