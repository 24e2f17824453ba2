/*
 * Two ordered stages; STARTED follows START once starting has happened.
 */
package unnamed;

/**
 * The stages of starting: START before anything happened.
 */
public enum StartState {
    START,
    STARTED
}
