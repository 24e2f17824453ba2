/*
 * Node element that creates AlignmentNode instances, and updates existing ones, with the fixed
 * bias Alignments.z. Since the element holds no fields, any two instances compare equal and share
 * one constant hash code, and applying a replacement instance to an existing node just writes the
 * same bias again.
 */
package unnamed;

public final class FixedFloatStateFactory extends NodeElement {
    @Override
    public final ModifierAdapter d() {
        VerticalBias bias = Alignments.z;
        AlignmentNode node = new AlignmentNode();
        node.z = bias;
        return node;
    }

    @Override
    public final void e(ModifierAdapter node) {
        ((AlignmentNode) node).z = Alignments.z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        FixedFloatStateFactory otherFactory = other instanceof FixedFloatStateFactory ?
                (FixedFloatStateFactory) other : null;
        if (otherFactory == null) {
            return false;
        }
        VerticalBias bias1 = Alignments.z;
        VerticalBias bias2 = Alignments.z;
        // Compares Alignments.z with itself, so any other instance of this class is equal.
        return bias1.equals(bias2);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.0F);
    }
}
