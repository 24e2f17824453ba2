/*
 * Callback that runs with the session controller once the session responds.
 */
package unnamed;

/**
 * Work done on a session controller's connection once the session answers.
 */
public interface ControllerTask {
    void handleResult(SessionController connection);
}
