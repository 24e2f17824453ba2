package unnamed;

import android.os.IInterface;

/**
 * The binder interface of a media controller callback.
 */
public interface ko1 extends IInterface {
}
