/*
 * Lets a compose host view drop its composition when asked to.
 */
package unnamed;

/**
 * A compose host view whose composition can be disposed, when it leaves its window or is released
 * from its pool.
 */
public interface Input {
    void disposeComposition();
}
