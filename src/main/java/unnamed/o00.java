package unnamed;

import androidx.appcompat.widget.Toolbar;

/**
 * Handles toolbar menu clicks.
 */
public interface o00 extends Toolbar.OnMenuItemClickListener {
}
