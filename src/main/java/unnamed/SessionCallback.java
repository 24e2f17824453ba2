/*
 * One callback method for each kind of report a session makes.
 */
package unnamed;

/**
 * Receives what a session reports: messages, errors, updates and command results.
 */
public interface SessionCallback {
    void onMessage(String message);

    void onError(Exception error);

    void onUpdate(SessionUpdate update);

    void onResult(CommandResult result);
}
