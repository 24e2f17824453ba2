package unnamed;

/**
 * Internet radio stations; loading its cached stations is the task {@code new TaskRunnable2(this,
 * result)} (kind 23), which posts them, sorted by name, to the result.
 */
public final class RadioRepository {
}
