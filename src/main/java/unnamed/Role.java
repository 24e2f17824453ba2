package unnamed;

/** The accessibility role of a node. */
public final class Role {
}
