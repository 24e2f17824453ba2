package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope owned by a component that cancels it when the component goes away.
 */
public interface ManagedScope extends CoroutineScope {
}
