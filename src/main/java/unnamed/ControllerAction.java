/*
 * Lets work on a controller be passed around and run later.
 */
package unnamed;

/**
 * An action run against a media controller.
 */
public interface ControllerAction {
    void run(ControllerImpl controller);
}
