/*
 * Holds the IOException a task ended with, or null when it ended without one.
 */
package unnamed;

import java.io.IOException;

/** The I/O error a task ended with, or null. */
public final class TaskResult {
    public IOException error;
}
