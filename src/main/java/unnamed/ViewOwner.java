package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * The lifecycle owner of a fragment's view.
 */
public interface ViewOwner extends LifecycleOwner {
}
