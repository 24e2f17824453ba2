/*
 * Wraps a request result in the inherited observable holder, with methods that publish through
 * either setValue or postValue and a field for failure details.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Result of a request as live data; {@code error} holds the failure details, if any.
 */
public class ObservableResult extends ResultHandler3 {
    public Object error;

    public ObservableResult() {
    }

    public ObservableResult(ArrayList initial) {
        super(initial);
    }

    public ObservableResult(Object initial) {
        super(initial);
    }

    /**
     * update and set publish through setValue, while setResult, accept and setError publish
     * through postValue.
     */
    public void update(Object value) {
        setValue(value);
    }

    public void setResult(Object value) {
        postValue(value);
    }

    public Object getResult() {
        return getValue();
    }

    public void set(ArrayList list) {
        setValue(list);
    }

    public void accept(ArrayList list) {
        postValue(list);
    }

    public void setError(Object error) {
        // The error is stored before null is posted, so an observer receiving null can already
        // read it.
        this.error = error;
        postValue(null);
    }
}
