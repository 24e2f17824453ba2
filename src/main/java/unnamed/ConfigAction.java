/*
 * Sets a semantics node's role in its config when invoked.
 */
package unnamed;

/**
 * Gives a fake semantics node its role; kind is the index of this block among the merged
 * lambdas (14 sets the role).
 */
public final class ConfigAction implements ConfigBlock {
    public final NodeRole role;

    public ConfigAction(int kind, NodeRole role) {
        this.role = role;
    }

    @Override
    public void invoke(NodeConfig config) {
        // Replaces any role already put in the config.
        config.props.put(NodeProperties.role, role);
    }
}
