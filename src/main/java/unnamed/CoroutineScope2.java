package unnamed;

/** A coroutine scope. */
public interface CoroutineScope2 extends kotlinx.coroutines.CoroutineScope {
}
