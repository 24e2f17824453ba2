/*
 * Implementers style a window's status and navigation bars from two ThemeSpecs, each with its own
 * dark flag.
 */
package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Applies the system bar styles of two theme specs to a window, given whether each is dark.
 */
public interface ThemeApplier {
    void apply(ThemeSpec statusBar, ThemeSpec navigationBar, Window window, View view, boolean statusBarDark, boolean navigationBarDark);
}
