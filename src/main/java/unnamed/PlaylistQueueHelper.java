package unnamed;

/**
 * Something that queues custom commands for a media controller (the host whose executor runs the
 * command task); the task itself keeps only the controller, the action and its extras.
 */
public interface PlaylistQueueHelper {
}
