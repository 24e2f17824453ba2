/*
 * Carries, as a modifier node, the block that fills in a semantics config.
 */
package unnamed;

/**
 * The modifier node of a fake semantics node: its config is filled in by {@code block}.
 */
public final class ConfigNode extends ModifierAdapter {
    public final ConfigBlock block;

    public ConfigNode(ConfigBlock block) {
        this.block = block;
    }
}
