/*
 * Fills a HitResult with the nodes found at a position.
 */
package unnamed;

/** The root of a layout that pointers are hit-tested against. */
public interface HitTestRoot {
    void hitTest(long position, HitResult result, int type, boolean enter);
}
