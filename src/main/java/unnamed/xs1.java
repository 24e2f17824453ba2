/*
 * Interface exposing four ruler-line objects through single-letter accessors.
 */
package unnamed;

/**
 * The four ruler lines of a rectangle: b left, d top, c right, a bottom.
 */
public interface xs1 {
    Object a();

    Object b();

    Object c();

    Object d();
}
