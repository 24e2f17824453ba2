/*
 * Lets a holder ask for fresh data by calling j.
 */
package unnamed;

/**
 * A refresh request.
 */
public interface z72 {
    void j();
}
