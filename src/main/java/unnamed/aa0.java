/*
 * Stores the ze1 it is given as final field l, and nothing else.
 */
package unnamed;

/**
 * Looks up where values sit in the composition {@code l}.
 */
public final class aa0 {
    public final ze1 l;

    public aa0(ze1 l) {
        this.l = l;
    }
}
