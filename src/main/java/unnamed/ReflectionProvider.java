package unnamed;

/**
 * Source of reflection objects for classes.
 */
public class ReflectionProvider {
}
