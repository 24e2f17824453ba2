/*
 * A single-method interface whose implementors build and return a Bundle of their state when
 * asked.
 */
package unnamed;

import android.os.Bundle;

/** Supplies a component's state to save. */
public interface StateProvider {
    Bundle saveState();
}
