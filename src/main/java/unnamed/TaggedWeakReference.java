/*
 * Weak reference to a TrackedObject that also keeps a strong, final tag object.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class TaggedWeakReference extends WeakReference {
    public final Object tag;

    public TaggedWeakReference(TrackedObject referent, Object tag) {
        super(referent);

        this.tag = tag;
    }
}
