/*
 * Abstract base combining the platform Binder with IInterface, plus a zero flags constant.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderStub extends Binder implements IInterface {
    public static final int FLAGS_NONE = 0;
}
