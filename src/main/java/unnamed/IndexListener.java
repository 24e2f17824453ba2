/*
 * Receives a new index through onIndexChanged.
 */
package unnamed;

public interface IndexListener {
    void onIndexChanged(int index);
}
