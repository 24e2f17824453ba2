/*
 * Hides and shows the soft keyboard through a WindowInsetsController, taken from the field or else
 * from the root view, and falls back to the superclass when neither yields one.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeController extends SoftInputController
{

    public WindowInsetsController insetsController;
    public View rootView;

    @Override
    public final void hideKeyboard()
    {
        View view = rootView;
        WindowInsetsController controller = insetsController;
        if (controller == null)
        {
            if (view != null)
            {
                controller = view.getWindowInsetsController();
            } else
            {
                controller = null;
            }
        }
        if (controller != null)
        {
            // The flag starts false and is handed to the listener; it is read right after
            // registration, so the input method manager fallback runs unless the flag was set by
            // then.
            AtomicBoolean imeControllable = new AtomicBoolean(false);
            ImeControlListener listener = new ImeControlListener(imeControllable);
            controller.addOnControllableInsetsChangedListener(listener);
            // Falls back to the input method manager when the IME insets are not controllable.
            if (!imeControllable.get() && view != null)
            {
                ((InputMethodManager)view.getContext().getSystemService("input_method"))
                        .hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            // The listener is removed before hiding, so it lives only for this one check; the
            // insets hide then runs whether or not the manager fallback already ran.
            controller.removeOnControllableInsetsChangedListener(listener);
            controller.hide(WindowInsets.Type.ime());
            return;
        }
        // Reached only when no insets controller could be found.
        super.hideKeyboard();
    }

    @Override
    public final void showKeyboard()
    {
        View view = rootView;
        if (view != null && Build.VERSION.SDK_INT < 33)
        {
            ((InputMethodManager)view.getContext().getSystemService("input_method")).isActive();
        }
        WindowInsetsController controller = insetsController;
        if (controller == null)
        {
            if (view != null)
            {
                controller = view.getWindowInsetsController();
            } else
            {
                controller = null;
            }
        }
        if (controller != null)
        {
            controller.show(WindowInsets.Type.ime());
        }
        // Runs even after the insets controller was asked to show the IME, so both paths are
        // tried.
        super.showKeyboard();
    }

    public ImeController(View view, int i)
    {
        super(view, i);
    }
}
