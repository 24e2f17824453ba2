/*
 * Holds one text style, h, set at construction and never replaced.
 */
package unnamed;

/**
 * Typography; h is the body text style.
 */
public final class n15 {
    public final bt4 h;

    public n15(bt4 h) {
        this.h = h;
    }
}
