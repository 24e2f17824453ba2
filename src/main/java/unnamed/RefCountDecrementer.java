/*
 * Lowers a shared counter by one while holding the state's lock and returns the value left after
 * the decrement.
 */
package unnamed;

public final class RefCountDecrementer extends CounterHelper {
    @Override
    public final int decrementAndGetRemaining(CountedState state) {
        int remaining;
        synchronized (state) {
            remaining = state.remaining - 1;
            state.remaining = remaining;
        }
        return remaining;
    }
}
