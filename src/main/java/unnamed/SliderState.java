/*
 * Reads the slider's position from an IntValueState and clamps candidate positions to the range 0
 * to steps.
 */
package unnamed;

/** The position of a stepped slider, with the size of a step in pixels. */
public final class SliderState {
    public final IntValueState positionState = new IntValueState();
    public int size;
    public int steps;

    public int getSize() {
        return size;
    }

    public int getPosition() {
        return positionState.getIntValue();
    }

    public int coercePosition(int position) {
        // With steps 4, -1 becomes 0 and 7 becomes 4.
        return Math.max(0, Math.min(steps, position));
    }
}
