/*
 * A synchronized compare-and-set on value.
 */
package unnamed;

/** A value flow; setValue replaces the value when expect is null or equal to it. */
public final class StateFlowHolder {
    public Object value;

    public synchronized boolean setValue(Object expect, Object update) {
        // The test uses reference identity, not equals, and a null expect always succeeds; the
        // return value tells whether value was replaced.
        if (expect != null && expect != value) {
            return false;
        }
        value = update;
        return true;
    }
}
