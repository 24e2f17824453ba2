/*
 * Exposes what a background loader offers once it has prepared.
 */
package unnamed;

/**
 * A loader that keeps loading media in the background; getResult gives what it offers once
 * prepared.
 */
public interface ContinuousLoader {
    StreamResult getResult();
}
