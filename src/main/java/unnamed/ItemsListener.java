/*
 * Callback with one method for failure and one for success.
 */
package unnamed;

public interface ItemsListener {
    void onError();

    void onSuccess();
}
