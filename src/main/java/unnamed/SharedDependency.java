package unnamed;

/**
 * A dependency shared by every component that a module builds.
 */
public interface SharedDependency {
}
