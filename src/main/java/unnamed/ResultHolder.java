/*
 * Adds three public slots and a post method to ObservableValue. resolve chooses between a
 * registration's implementation and the given state and does not touch those slots.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An observable result that a loader posts into; it also keeps the last computed value, the
 * reference a resolved result is stored in and the state that result is resolved against.
 */
public class ResultHolder extends ObservableValue {
    public Object value;
    /**
     * Atomic, so a resolved result can be stored or compare-and-set from several threads without
     * locking.
     */
    public final AtomicReference resultRef = new AtomicReference();
    public Object currentState;

    /**
     * The result for registration, resolved against state: the implementation the registration
     * goes through once it has one, else state unchanged. flags is the unused default-argument
     * mask.
     */
    public Object resolve(CallbackRegistration registration, Object state, int flags) {
        // With no implementation yet, the state passed in comes back unchanged; once impl is set
        // it is returned whatever the state is.
        return registration.impl != null ? registration.impl : state;
    }

    /** Posts result to observers on the main thread. */
    public void post(Object result) {
        postValue(result);
    }
}
