/*
 * Lets a list adapter narrow its items to those matching a query text.
 */
package unnamed;

/**
 * An adapter whose items can be filtered by a query.
 */
public interface FilterAdapter {
    void filter(String query);
}
