/*
 * Two values, IDLE and RUNNING, with no other data.
 */
package unnamed;

/**
 * Whether the queue preloader is idle or filling the cache.
 */
public enum PreloadState {
    IDLE, RUNNING
}
