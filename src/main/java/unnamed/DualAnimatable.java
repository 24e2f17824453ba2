/*
 * applyValue writes the given value to the pair's first animation and resets the second animation
 * to 0.
 */
package unnamed;

public final class DualAnimatable {

    public final AnimationPair pair;

    public DualAnimatable(AnimationPair pair) {
        this.pair = pair;
    }

    public static void applyValue(DualAnimatable dualAnimatable, float value) {
        AnimationPair pair = dualAnimatable.pair;
        pair.first.setValue(value);
        pair.second.setValue(0.0f);
    }
}
