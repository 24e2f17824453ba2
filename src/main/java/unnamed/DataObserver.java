/*
 * Routes Observer.onChanged to accept, so an implementation, or a lambda, only has to write
 * accept.
 */
package unnamed;

import androidx.lifecycle.Observer;

/**
 * Observer of live data that takes each new value through accept.
 */
public interface DataObserver extends Observer<Object> {
    void accept(Object value);

    @Override
    default void onChanged(Object value) {
        accept(value);
    }
}
