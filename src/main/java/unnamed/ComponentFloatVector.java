/*
 * Stores an animation vector's components in a fixed float array, with indexed reads and writes,
 * equality, hashing and a readable form over that array. The constructor fixes the length, so
 * getSize never changes and reset only zeroes the values.
 */
package unnamed;

/**
 * Animation vector of two or more components kept in order: indexes 0 to getSize() - 1 are
 * stored, other indexes read as 0 and ignore writes. Two vectors are equal when they are of the
 * same class and their components compare equal with ==.
 */
public abstract class ComponentFloatVector extends FloatVector {
    private final float[] components;

    protected ComponentFloatVector(float... components) {
        // The varargs array is kept, not copied, so passing an existing array shares it with the
        // caller.
        this.components = components;
    }

    @Override
    public final float getComponent(int index) {
        // Out-of-range reads give 0; for example, getComponent(5) on a 2-component vector returns
        // 0.
        return index >= 0 && index < components.length ? components[index] : 0.0f;
    }

    @Override
    public final int getSize() {
        return components.length;
    }

    @Override
    public final void reset() {
        java.util.Arrays.fill(components, 0.0f);
    }

    @Override
    public final void setComponent(int index, float value) {
        if (index >= 0 && index < components.length) {
            components[index] = value;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // The class check means vectors of different subclasses never match, even when their
        // numbers are equal.
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        float[] others = ((ComponentFloatVector) other).components;
        for (int i = 0; i < components.length; i++) {
            if (others[i] != components[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the first component, so a vector needs at least one; each further component
        // is folded in after multiplying by 31.
        int hash = Float.hashCode(components[0]);
        for (int i = 1; i < components.length; i++) {
            hash = hash * 31 + Float.hashCode(components[i]);
        }
        return hash;
    }

    @Override
    public final String toString() {
        // A 2-component vector holding 1 and 2 prints "AnimationVector2D: v1 = 1.0, v2 = 2.0",
        // numbered from 1.
        StringBuilder text = new StringBuilder("AnimationVector").append(components.length).append("D: ");
        for (int i = 0; i < components.length; i++) {
            if (i > 0) {
                text.append(", ");
            }
            text.append('v').append(i + 1).append(" = ").append(components[i]);
        }
        return text.toString();
    }
}
