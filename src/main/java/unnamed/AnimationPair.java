/*
 * Groups the mutable state an animation updates in place; distance starts at 1, so toProgress
 * returns its input unchanged until a distance is set.
 */
package unnamed;

/**
 * Two animated values driven together, and the animatable they belong to; a velocity is turned
 * into progress by dividing by the travel distance.
 */
public final class AnimationPair {
    public final MutableFloat first = new MutableFloat();
    public final MutableFloat second = new MutableFloat();
    public Object animatable;
    public float distance = 1f;

    public float toProgress(float value) {
        // A zero distance yields 0 instead of dividing by zero; e.g. 50 over a distance of 200
        // gives 0.25.
        return distance == 0f ? 0f : value / distance;
    }

    /** An animated float that can be set. */
    public static final class MutableFloat {
        public float value;

        public void setValue(float value) {
            this.value = value;
        }
    }
}
