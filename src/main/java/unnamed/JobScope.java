package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine scope of a running job.
 */
public interface JobScope extends CoroutineScope {
}
