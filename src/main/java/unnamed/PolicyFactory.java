package unnamed;

/**
 * The factory of equality policies, shared through EqualityPolicy.FACTORY.
 */
public final class PolicyFactory {
}
