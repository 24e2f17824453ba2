/*
 * Two load policies, ALWAYS and LAST, with no extra state.
 */
package unnamed;

public enum LoadPolicy {
    ALWAYS,
    LAST;

    private LoadPolicy() {
    }
}
