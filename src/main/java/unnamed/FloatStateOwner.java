/*
 * Subclasses supply height and width; pendingWeights is a plain public field with no accessor
 * logic here.
 */
package unnamed;

/**
 * Owner of animated float state: reports its size and keeps the weights set on it until they are
 * applied.
 */
public abstract class FloatStateOwner {
    /** Created on the first setWeight. */
    public WeightTable pendingWeights;

    public abstract float getHeight();

    public abstract float getWidth();
}
