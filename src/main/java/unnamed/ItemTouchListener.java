/*
 * Callback given the view holder of the touched row.
 */
package unnamed;

/**
 * Receives a touch down on a row of a track list.
 */
public interface ItemTouchListener {
    void onItemTouch(ViewHolderBase holder);
}
