/*
 * Base for fixed-size float vectors: getSize bounds the component indexes, and newZeroVector makes
 * a vector of zeros of the same size.
 */
package unnamed;

/**
 * An animation vector: a fixed number of float components that animations interpolate one by one.
 */
public abstract class FloatVector {
    public abstract float getComponent(int index);

    public abstract int getSize();

    public abstract FloatVector newZeroVector();

    public abstract void reset();

    public abstract void setComponent(int index, float value);
}
