/*
 * Records the title, the view and the button choices in its own fields, and takes only the theme,
 * the themed context and the background from a wrapped MaterialAlertDialogBuilder. create builds a
 * new ScreenHost from those fields in a fixed order: content, buttons, cancel flags, then the
 * window background. Text is resolved from resource ids through the Material builder's themed
 * context when each setter runs, so those ids must be valid at that time. create can run more than
 * once, and each call makes a new dialog from the same recorded state.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import androidx.core.view.ViewCompat;

import com.google.android.material.R;
import com.google.android.material.dialog.InsetDialogOnTouchListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.dialog.MaterialDialogs;
import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Material alert-dialog builder that creates a ScreenHost. The theme, themed context and
 * background come from a MaterialAlertDialogBuilder; create() carries over only what the setters
 * here recorded (title, custom view, buttons).
 */
public class AlertDialogBuilder {
    public final MaterialAlertDialogBuilder material;
    public final int themeResId;
    public CharSequence title;
    public View view;
    /** Button texts and listeners, indexed by -which - 1 (positive 0, negative 1, neutral 2). */
    public final CharSequence[] buttonTexts = new CharSequence[3];
    public final DialogInterface.OnClickListener[] buttonListeners = new DialogInterface.OnClickListener[3];
    /** The dialog's message, when it has one. */
    public final Params params = new Params();

    public AlertDialogBuilder(Context context, int overrideThemeResId) {
        // The Material builder serves only for its themed context and background; none of its own
        // setters are called here.
        material = new MaterialAlertDialogBuilder(context, overrideThemeResId);
        // The same theme MaterialAlertDialogBuilder passes on: the override, or else the
        // materialAlertDialogTheme overlay of the context's theme.
        int theme = overrideThemeResId;
        // With an override of 0 and no materialAlertDialogTheme attribute in the context's theme,
        // themeResId stays 0.
        if (theme == 0) {
            TypedValue value = new TypedValue();
            if (context.getTheme().resolveAttribute(R.attr.materialAlertDialogTheme, value, true)) {
                theme = value.data;
            }
        }
        themeResId = theme;
    }

    public AlertDialogBuilder setView(View view) {
        this.view = view;
        return this;
    }

    public AlertDialogBuilder setTitle(int titleId) {
        title = material.getContext().getText(titleId);
        return this;
    }

    public AlertDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        return setButton(DialogInterface.BUTTON_POSITIVE, textId, listener);
    }

    public AlertDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        return setButton(DialogInterface.BUTTON_NEGATIVE, textId, listener);
    }

    public AlertDialogBuilder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
        return setButton(DialogInterface.BUTTON_NEUTRAL, textId, listener);
    }

    private AlertDialogBuilder setButton(int which, int textId, DialogInterface.OnClickListener listener) {
        // which is one of the negative DialogInterface constants, so BUTTON_NEUTRAL (-3) goes to
        // slot 2. Setting the same button again replaces both its text and its listener.
        buttonTexts[-which - 1] = material.getContext().getText(textId);
        buttonListeners[-which - 1] = listener;
        return this;
    }

    /**
     * Builds the dialog as AlertDialog.Builder does, then puts the Material background, inset,
     * on its window as MaterialAlertDialogBuilder does.
     */
    public ScreenHost create() {
        Context context = material.getContext();
        // The dialog gets the same themed context and resolved theme as the Material builder, so
        // its text and buttons follow the same overlay.
        ScreenHost dialog = new ScreenHost(context, themeResId);
        if (title != null) {
            dialog.setTitle(title);
        }
        if (view != null) {
            dialog.setView(view);
        }
        // None of the setters in this class write params.message, so a message appears only when a
        // caller sets it on params directly.
        if (params.message != null) {
            dialog.setMessage(params.message);
        }
        // Slot i maps back to button -i - 1, so slot 1 becomes BUTTON_NEGATIVE (-2). An empty slot
        // adds no button, and a null listener is passed on as it is.
        for (int i = 0; i < 3; i++) {
            if (buttonTexts[i] != null) {
                dialog.setButton(-i - 1, buttonTexts[i], buttonListeners[i]);
            }
        }
        // Both flags are set to true on every dialog this builder makes.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        View decorView = window.getDecorView();
        Drawable background = material.getBackground();
        // Only a MaterialShapeDrawable background takes the decor view's elevation; any other
        // drawable is used unchanged.
        if (background instanceof MaterialShapeDrawable) {
            ((MaterialShapeDrawable) background).setElevation(ViewCompat.getElevation(decorView));
        }
        // The insets come from the alertDialogStyle attribute, with the MaterialComponents dialog
        // style as the fallback, resolved against the themed context.
        Rect insets = MaterialDialogs.getDialogBackgroundInsets(context, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        window.setBackgroundDrawable(MaterialDialogs.insetDrawable(background, insets));
        // The touch listener gets the same insets as the background, so touches on the transparent
        // inset margin count as outside the dialog.
        decorView.setOnTouchListener(new InsetDialogOnTouchListener(dialog, insets));
        return dialog;
    }

    /** What AlertDialog.Builder's params hold beside the setters above. */
    public static final class Params {
        /**
         * Public and mutable; create reads it again on each call.
         */
        public CharSequence message;
    }
}
