/*
 * Wraps a view's property animator, holding the view weakly, and forwards start, end and cancel
 * events to a ViewPropertyAnimatorListener along with the view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.lang.ref.WeakReference;

import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * A view's property animation with a listener that gets the view.
 */
public final class ViewPropertyAnimatorCompat {
    /**
     * A weak reference does not keep the view alive. Once the view is collected, get() returns
     * null and every method throws NullPointerException.
     */
    public final WeakReference<View> view;

    public ViewPropertyAnimatorCompat(View view) {
        this.view = new WeakReference<>(view);
    }

    public ViewPropertyAnimatorCompat alpha(float value) {
        view.get().animate().alpha(value);
        return this;
    }

    public void cancel() {
        view.get().animate().cancel();
    }

    public ViewPropertyAnimatorCompat setListener(ViewPropertyAnimatorListener listener) {
        // A null listener clears the animator's listener. Each callback reads the view when the
        // event fires.
        view.get().animate().setListener(listener == null ? null : new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onAnimationStart(view.get());
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd(view.get());
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                listener.onAnimationCancel(view.get());
            }
        });
        return this;
    }
}
