package unnamed;

/**
 * A route that content is rendered to.
 */
public interface ContentRenderer extends he1 {
}
