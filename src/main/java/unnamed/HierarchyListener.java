/*
 * Serves one of two roles, chosen by kind, which only the constructor sets. For a
 * CoordinatorLayout (kind 0) it passes child add and remove events on to that layout's A listener
 * and calls p(2) on every removal. For the activity form (kind 1) it waits until a
 * SplashScreenView is added and then removes itself from the window's decor view. owner is cast to
 * the type that matches kind, so the two must agree.
 */
package unnamed;

import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.window.SplashScreenView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class HierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final int kind;
    public final KeyEvent.Callback owner;

    /**
     * Only the activity is stored; source is not kept.
     */
    public HierarchyListener(cj4 source, yg activity) {
        this.kind = 1;
        this.owner = activity;
    }

    private final void ignoreChange(View parent, View child) {}

    @Override
    public final void onChildViewAdded(View view, View child) {
        int i = this.kind;
        KeyEvent.Callback callback = this.owner;
        switch (i) {
            case 0:
                // A is read on each event rather than cached, so a listener set later is still
                // reached; null means there is nothing to pass on.
                ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = ((CoordinatorLayout) callback).A;
                if (onHierarchyChangeListener != null) {
                    onHierarchyChangeListener.onChildViewAdded(view, child);
                }
                return;
            default:
                // Any other child is ignored, and the listener stays attached until a splash view
                // appears.
                if (child instanceof SplashScreenView) {
                    // Once a splash view is seen, the listener clears itself from the decor view,
                    // so later additions are no longer observed.
                    SplashScreenView splashView = (SplashScreenView) child;
                    WindowInsets insets = fg2.k().build();
                    // The rect starts at the widest int bounds and is passed to
                    // computeSystemWindowInsets to write into.
                    Rect rect = new Rect(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
                    if (insets == splashView.getRootView().computeSystemWindowInsets(insets, rect)) {
                        rect.isEmpty();
                    }
                    ((ViewGroup) ((yg) callback).getWindow().getDecorView()).setOnHierarchyChangeListener(null);
                }
                return;
        }
    }

    @Override
    public final void onChildViewRemoved(View view, View child) {
        switch (this.kind) {
            case 0:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.owner;
                // p(2) runs on every removal, before forwarding and even when A is null.
                coordinatorLayout.p(2);
                ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = coordinatorLayout.A;
                if (onHierarchyChangeListener != null) {
                    onHierarchyChangeListener.onChildViewRemoved(view, child);
                }
                return;
            default:
                // The activity form does not react to removals.
                return;
        }
    }

    /**
     * kind 0 form, with the coordinator layout as owner.
     */
    public HierarchyListener(CoordinatorLayout coordinatorLayout) {
        this.kind = 0;
        this.owner = coordinatorLayout;
    }
}
