/*
 * Extends LiveResult with several entry points that differ only in how they publish. setValue is
 * for main-thread callers; postValue may be called from any thread and hands the value to the main
 * thread.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayList;

/**
 * Live data fed from background work: k sets the value on the main thread, the others post it.
 */
public class ResultHandler3 extends LiveResult {
    public ResultHandler3() {
    }

    /** Starts with the value: set at once on the main thread, posted to it from any other. */
    public ResultHandler3(Object value) {
        // Comparing the current looper with the main one picks the path: a value given on the main
        // thread is set at once, and a value from a worker thread is posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }

    /**
     * k sets the value directly instead of posting it, so it is for main-thread callers only.
     */
    public void k(Object value) {
        setValue(value);
    }

    /**
     * Posts a count, e.g. of removed downloads, or -1 when nothing could be checked.
     */
    public void post(int count) {
        // The int is boxed to an Integer before it is posted.
        postValue(count);
    }

    /** Posts a result of a load. */
    public void emit(Object value) {
        postValue(value);
    }

    public void setResult(ArrayList list) {
        postValue(list);
    }
}
