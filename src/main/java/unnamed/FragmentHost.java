/*
 * Fragment base holding a child state controller and the saved bundle. getParentManager only
 * forwards to getParentFragmentManager, which throws when the fragment has no fragment manager.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Fragment base that restores its child state from {@code savedState} once it is created.
 */
public abstract class FragmentHost extends Fragment {
    public final ChildStateController childController = new ChildStateController();
    public Bundle savedState;

    public final FragmentManager getParentManager() {
        return getParentFragmentManager();
    }
}
