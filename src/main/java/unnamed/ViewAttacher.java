/*
 * Two abstract methods, so an implementation needs a class rather than a lambda.
 */
package unnamed;

import android.view.View;

/** Attaches to a view and detaches again. */
public interface ViewAttacher {
    void attach(View view);

    void detach(View view);
}
