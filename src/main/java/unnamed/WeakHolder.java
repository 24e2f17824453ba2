/*
 * A WeakReference subclass that adds nothing, so its object stays collectable once nothing else
 * holds it.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakHolder extends WeakReference {
    public WeakHolder(Object obj) {
        super(obj);
    }
}
