/*
 * Declares one callback that writes entries into a semantics node's config.
 */
package unnamed;

/**
 * Fills in a semantics config.
 */
public interface ConfigBlock {
    void invoke(NodeConfig config);
}
