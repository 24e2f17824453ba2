/*
 * A callback interface for a task that is given the controller to run on.
 */
package unnamed;

/**
 * A task run on a media controller implementation.
 */
public interface s03 {
    void c(ci2 controller);
}
