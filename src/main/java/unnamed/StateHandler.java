/*
 * A compare-and-set under the object's lock that compares by identity and does not report whether
 * the swap happened.
 */
package unnamed;

/** A state value; update replaces it when expect is null or equal to it. */
public final class StateHandler {
    public Object value;

    public synchronized void update(Object expect, Object update) {
        if (expect == null || expect == value) {
            value = update;
        }
    }
}
