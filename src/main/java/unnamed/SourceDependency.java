package unnamed;

/**
 * A dependency that supplies data to an assembled component.
 */
public interface SourceDependency {
}
