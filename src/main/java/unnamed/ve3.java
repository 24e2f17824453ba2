package unnamed;

import android.os.IInterface;

/**
 * A remote media session's binder.
 */
public interface ve3 extends IInterface {
}
