/*
 * Animation contract; d returns the current fraction boxed as an Object.
 */
package unnamed;

/**
 * An animation whose d is its current fraction.
 */
public interface hf {
    Object d();
}
