/*
 * Carries the animation pair as its key and passes block to UiModifier with a null first argument.
 */
package unnamed;

/**
 * A graphics layer modifier keyed by an animation pair: block sets up the layer from the pair's
 * values, and the layer is rebuilt only for a different pair.
 */
public final class KeyedLayer extends UiModifier {
    public final AnimationPair key;

    public KeyedLayer(AnimationPair key, BinaryCallback block) {
        super(null, block);
        this.key = key;
    }
}
