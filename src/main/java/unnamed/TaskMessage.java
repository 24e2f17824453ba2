/*
 * Immutable start message of a task: its id, whether this is its first attempt, its start time in
 * milliseconds and the data it works on.
 */
package unnamed;

/**
 * Start message of a task: its id, whether it is the first attempt, the start time and its data.
 */
public final class TaskMessage {
    public final int id;
    public final boolean first;
    public final long startTimeMs;
    public final NamedData data;

    public TaskMessage(int id, boolean first, long startTimeMs, NamedData data) {
        this.id = id;
        this.first = first;
        this.startTimeMs = startTimeMs;
        this.data = data;
    }
}
