package unnamed;

/**
 * The main dependency a paired component is built on.
 */
public interface PrimaryDependency {
}
