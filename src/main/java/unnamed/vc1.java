package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle owner.
 */
public interface vc1 extends LifecycleOwner {
}
