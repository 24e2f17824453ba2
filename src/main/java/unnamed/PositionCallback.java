/*
 * A single-method callback that is handed each new position as an int.
 */
package unnamed;

/**
 * Told of a new position.
 */
public interface PositionCallback {
    void onPosition(int position);
}
