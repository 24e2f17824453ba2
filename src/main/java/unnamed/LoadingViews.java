/*
 * An abstract base exposing two mutable View fields for subclasses to fill.
 */
package unnamed;

import android.view.View;

/**
 * Views of a screen that loads its content: an action held back while it loads, and the progress
 * view shown meanwhile.
 */
public abstract class LoadingViews {
    public View actionView;
    public View progressView;
}
