/*
 * Callback interface whose one method receives a single Item result.
 */
package unnamed;

public interface OnResultListener {

    void onResult(Item result);
}
