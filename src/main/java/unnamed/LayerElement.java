/*
 * Carries every graphics-layer property as final fields set once by the constructor, so an element
 * is an immutable snapshot. Any change in scale, rotation, shadow, shape, clipping or compositing
 * needs a new element.
 */
package unnamed;

/**
 * A modifier element that draws its content in a graphics layer with these properties.
 */
public final class LayerElement {
    public final float scaleX;
    public final float scaleY;
    public final float alpha;
    public final float translationX;
    public final float translationY;
    public final float shadowElevation;
    public final float rotationX;
    public final float rotationY;
    public final float rotationZ;
    public final float cameraDistance;
    public final long transformOrigin;
    public final LayerShape shape;
    public final boolean clip;
    public final long ambientShadowColor;
    public final long spotShadowColor;
    public final int compositingStrategy;
    public final int blendMode;
    /**
     * Holds whatever effect object the caller passes; nothing here checks its type.
     */
    public final Object renderEffect;
    public final LayerStrategy strategy;

    /**
     * All properties are positional, so same-typed arguments (the ten floats, the two shadow
     * colors, the two ints) can be swapped without a compile error. Keep call sites in this exact
     * order.
     */
    public LayerElement(float scaleX, float scaleY, float alpha, float translationX, float translationY,
            float shadowElevation, float rotationX, float rotationY, float rotationZ, float cameraDistance,
            long transformOrigin, LayerShape shape, boolean clip, long ambientShadowColor, long spotShadowColor,
            int compositingStrategy, int blendMode, Object renderEffect, LayerStrategy strategy) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.alpha = alpha;
        this.translationX = translationX;
        this.translationY = translationY;
        this.shadowElevation = shadowElevation;
        this.rotationX = rotationX;
        this.rotationY = rotationY;
        this.rotationZ = rotationZ;
        this.cameraDistance = cameraDistance;
        this.transformOrigin = transformOrigin;
        this.shape = shape;
        this.clip = clip;
        this.ambientShadowColor = ambientShadowColor;
        this.spotShadowColor = spotShadowColor;
        this.compositingStrategy = compositingStrategy;
        this.blendMode = blendMode;
        this.renderEffect = renderEffect;
        this.strategy = strategy;
    }
}
