/*
 * Lets a waiting continuation be resumed with Unit when the work yields no value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A continuation waiting for a result; signal resumes it with Unit when the result is only that the
 * work is done.
 */
public interface Completion extends Continuation<Object> {
    default void signal() {
        resumeWith(Unit.INSTANCE);
    }
}
