/*
 * Lets the owner of background work stop it by calling a.
 */
package unnamed;

/**
 * Cancels its work.
 */
public interface yi4 {
    void a();
}
