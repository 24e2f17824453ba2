/*
 * Turns System.exit into an Exited exception while exitStatusOf runs an action, then reports the
 * exit status or fails.
 */
package com.melrobex.tempus;

import java.security.Permission;

/**
 * Stands in the way of the process exits that restarting the app ends with (after a settings
 * import, or from the crash screen), which would end the tests' JVM: while it is on, an exit
 * throws Exited instead.
 */
public final class ExitGuard extends SecurityManager {
    /** The exit that was stopped. */
    public static final class Exited extends SecurityException {
        public final int status;

        Exited(int status) {
            super("exit " + status);
            this.status = status;
        }
    }

    public interface Action {
        void run() throws Throwable;
    }

    /** Runs action and returns the status of the exit it ended with; fails if it did not exit. */
    @SuppressWarnings("removal")
    public static int exitStatusOf(Action action) throws Throwable {
        System.setSecurityManager(new ExitGuard());
        try {
            action.run();
        } catch (Throwable thrown) {
            // Searches the cause chain, since the exit may arrive wrapped in another exception.
            for (Throwable cause = thrown; cause != null; cause = cause.getCause()) {
                if (cause instanceof Exited) {
                    return ((Exited) cause).status;
                }
            }
            throw thrown;
        } finally {
            // The guard is removed even when the action throws, so later tests exit normally.
            System.setSecurityManager(null);
        }
        // Reached only when the action returned without exiting.
        throw new AssertionError("no exit");
    }

    /**
     * Allowing every permission lets the tests run, including the setSecurityManager(null) call in
     * the finally block.
     */
    @Override
    public void checkPermission(Permission permission) {
    }

    @Override
    public void checkExit(int status) {
        throw new Exited(status);
    }
}
