package unnamed;

import androidx.appcompat.view.ActionMode;

/**
 * A support action mode as the window starts it.
 */
public abstract class ActionModeRequest extends ActionMode {
}
