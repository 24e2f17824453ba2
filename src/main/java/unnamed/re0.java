package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine context.
 */
public interface re0 extends CoroutineContext {
}
