/*
 * Declaration order matters: ordinal comparisons rank DESTROYED lowest and RESUMED highest.
 */
package unnamed;

/** The states of a lifecycle, in order. */
public enum m52 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
