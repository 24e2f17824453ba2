/*
 * Declares one callback that receives a vb1 source together with a va1 event.
 */
package unnamed;

public interface ResultListener {
    void onResult(vb1 source, va1 event);
}
