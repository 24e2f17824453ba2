package unnamed;

/**
 * Base of the node interfaces that a modifier chain dispatches to.
 */
public interface ModifierNodeBase {
}
