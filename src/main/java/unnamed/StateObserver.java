/*
 * Callback that receives each OwnerEvent through onEvent.
 */
package unnamed;

public interface StateObserver {
    void onEvent(OwnerEvent event);
}
