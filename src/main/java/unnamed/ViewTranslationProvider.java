package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Gives the vertical translation that a child view is drawn with inside its parent.
 */
public interface ViewTranslationProvider {
    float getViewTranslationY(ViewGroup group, View view);
}
