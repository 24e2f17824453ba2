package unnamed;

/**
 * A dependency that configures an assembled component.
 */
public interface ConfigDependency {
}
