/*
 * Detaches a given token from a surface; SurfaceReleaseTask holds one of these together with its
 * token.
 */
package unnamed;

/**
 * A surface that a token can be detached from.
 */
public interface SurfaceHandle {
    void detach(Object token);
}
