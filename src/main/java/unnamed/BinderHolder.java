package unnamed;

import android.os.IInterface;

/**
 * A binder interface of a client.
 */
public interface BinderHolder extends IInterface {
}
