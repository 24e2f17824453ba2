/*
 * An abstract base for metadata decoders that also offers a static lookup of a view tree's
 * lifecycle owner.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

/**
 * Base of the metadata decoders that EqualityPolicy.createDecoder hands out by MIME type. It also
 * finds the lifecycle owner of a view tree.
 */
public abstract class MediaDecoder {
    /** The nearest ViewTreeLifecycleOwner of view or its ancestors, or null if there is none. */
    public static LifecycleSource findLifecycleSource(View view) {
        // ViewTreeLifecycleOwner.get checks this view and then its parents. Each call wraps the
        // owner it finds in a new LifecycleSource.
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(view);
        return owner == null ? null : new LifecycleSource(owner);
    }
}
