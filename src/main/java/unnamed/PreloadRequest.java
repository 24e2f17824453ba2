/*
 * An immutable holder of the generation number a request was made in.
 */
package unnamed;

/**
 * One preload request, tagged with the preloader generation it was made in.
 */
public final class PreloadRequest {
    public final int generation;

    public PreloadRequest(int generation) {
        this.generation = generation;
    }
}
