/*
 * Callback interface with one no-argument onCancel notification method.
 */
package unnamed;

public interface CancelListener {
    void onCancel();
}
