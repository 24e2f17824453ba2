package unnamed;

/**
 * A modifier element that runs a block on its node.
 */
public final class BlockModifierElement {
    public final ModifierBlock block;

    public BlockModifierElement(ModifierBlock block) {
        this.block = block;
    }
}
