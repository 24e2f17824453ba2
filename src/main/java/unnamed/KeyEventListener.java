/*
 * A single-method callback that is handed a KeyEvent and returns a boolean.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventListener {
   boolean onKeyEvent(KeyEvent event);
}
