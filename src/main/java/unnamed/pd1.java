/*
 * Untyped supplier: a() takes no arguments and returns a value.
 */
package unnamed;

/**
 * A function without arguments.
 */
public interface pd1 {
    Object a();
}
