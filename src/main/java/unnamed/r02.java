/*
 * An interface for mapping a packed local offset into root coordinates and for reading the packed
 * size.
 */
package unnamed;

/**
 * Layout coordinates: r the position of a local offset in the root, f the size (width and height packed).
 */
public interface r02 {
    long r(long offset);

    long f();
}
