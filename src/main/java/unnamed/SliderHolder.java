/*
 * Holds one SliderState for the slider's code to reach.
 */
package unnamed;

/** A slider's node and its state. */
public final class SliderHolder {
    public final SliderState state;

    public SliderHolder(SliderState state) {
        this.state = state;
    }
}
