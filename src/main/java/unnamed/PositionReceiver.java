/*
 * One int argument, which implementations apply to their own position.
 */
package unnamed;

/**
 * Moves itself to a given position.
 */
public interface PositionReceiver {
    void applyPosition(int position);
}
