package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope in which sheet animations are launched.
 */
public interface LaunchScope extends CoroutineScope {
}
