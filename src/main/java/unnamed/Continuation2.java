package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A coroutine continuation resumed with any value.
 */
public interface Continuation2 extends Continuation<Object> {
}
