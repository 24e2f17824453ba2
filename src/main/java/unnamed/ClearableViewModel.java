/*
 * Base class for view models that hold closeable resources. clear() closes every keyed and unkeyed
 * closeable while holding the set's lock, empties the unkeyed list, and then calls onCleared(), an
 * empty hook that subclasses can override.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public abstract class ClearableViewModel {

  public final CloseableSet closeables = new CloseableSet();

  @SuppressWarnings("EmptyMethod")
  public void onCleared() {

  }

  @SuppressWarnings("unchecked")
  public final void clear() {

    CloseableSet closeables = this.closeables;

    if (closeables != null && !closeables.cleared) {
      // The flag is set before anything is closed, so a later clear() skips closing; onCleared()
      // still runs on every call.
      closeables.cleared = true;

      synchronized (closeables.lock) {
        for (AutoCloseable closeable : (Collection<AutoCloseable>) closeables.keyedCloseables.values()) {
          CloseableSet.closeSafely(closeable);
        }

        Iterator iterator = closeables.unkeyedCloseables.iterator();
        while (iterator.hasNext()) {
          CloseableSet.closeSafely((AutoCloseable) iterator.next());
        }
        closeables.unkeyedCloseables.clear();
      }
    }

    onCleared();
  }
}
