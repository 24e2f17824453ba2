package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope in which event handlers are launched.
 */
public interface TaskScope extends CoroutineScope {
}
