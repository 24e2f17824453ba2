/*
 * Each instance builds its own dq3 when constructed and keeps it as c.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * View model of the settings screen; c is its repository.
 */
public final class aa4 extends ViewModel {
    public final dq3 c = new dq3();
}
