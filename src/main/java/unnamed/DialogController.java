/*
 * Holds the parts of an alert dialog: title, message, list, icon, custom views and the three
 * buttons. The constructor reads the layout resource ids from the alertDialogStyle theme
 * attributes and sets up a handler that delivers button click messages. setButton records each
 * button's label and click message for later use. The static helpers search a view tree for a text
 * editor and choose between a preferred view and a fallback view.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import com.melrobex.degoogled.tempus.R;

import java.lang.ref.WeakReference;

public final class DialogController {
    public CharSequence title;
    public CharSequence message;
    public AlertController$RecycleListView listView;
    public View view;
    public Button positiveButton;
    public CharSequence positiveButtonText;
    public Message positiveButtonMessage;
    public Button negativeButton;
    public CharSequence negativeButtonText;
    public Message negativeButtonMessage;
    public Button neutralButton;
    public CharSequence neutralButtonText;
    public Message neutralButtonMessage;
    public NestedScrollView scrollView;
    public Drawable icon;
    public ImageView iconView;
    public TextView titleView;
    public TextView messageView;
    public View customTitleView;
    public ListAdapter adapter;
    public boolean viewSpacingSpecified = false;
    public int checkedItem = -1;
    public final DialogClickListener buttonHandler = new DialogClickListener(2, this);
    public final Context context;
    public final ScreenHost dialog;
    public final Window window;
    public final DialogHandler handler;
    public final int dialogLayoutId;
    public final int listLayoutId;
    public final int multiChoiceLayoutId;
    public final int singleChoiceLayoutId;
    public final int listItemLayoutId;
    public final boolean showTitle;

    public DialogController(Context context, ScreenHost dialog, Window window) {
        this.context = context;
        this.dialog = dialog;
        this.window = window;

        // The handler refers to the dialog only through a WeakReference, so pending messages do
        // not keep the dialog reachable.
        DialogHandler dialogHandler = new DialogHandler();
        dialogHandler.dialogRef = new WeakReference<>(dialog);
        handler = dialogHandler;

        // Entries are read by index from Styleables.AlertDialog. A missing resource gives id 0,
        // and showTitle defaults to true.
        TypedArray typedArray = context.obtainStyledAttributes(null, Styleables.AlertDialog, R.attr.alertDialogStyle, 0);

        dialogLayoutId = typedArray.getResourceId(0, 0);
        typedArray.getResourceId(2, 0);
        listLayoutId = typedArray.getResourceId(4, 0);
        multiChoiceLayoutId = typedArray.getResourceId(5, 0);
        singleChoiceLayoutId = typedArray.getResourceId(7, 0);
        listItemLayoutId = typedArray.getResourceId(3, 0);
        showTitle = typedArray.getBoolean(6, true);
        typedArray.getDimensionPixelSize(1, 0);
        // Recycling returns the TypedArray to the pool, so every read must happen before this
        // line.
        typedArray.recycle();

        // Requests window feature 1 through the dialog's delegate as the last construction step.
        dialog.getDelegate().requestWindowFeature(1);
    }

    /**
     * Searches depth-first and checks the view itself before its children. Children are scanned
     * from last to first, and the search returns on the first text editor found. A leaf that is
     * not an editor yields false.
     */
    public static boolean containsTextEditor(View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup grp = (ViewGroup) view;
            int i = grp.getChildCount();
            while (i > 0) {
                i--;
                if (containsTextEditor(grp.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    // Uses the preferred view when present (detaching the fallback), otherwise the fallback; stubs are inflated.
    public static ViewGroup swapView(View view, View fallback) {
        // With no preferred view, the fallback is used as is, or inflated if it is a ViewStub. A
        // null fallback then returns null.
        if (view == null) {
            if (fallback instanceof ViewStub) {
                return (ViewGroup) ((ViewStub) fallback).inflate();
            }
            return (ViewGroup) fallback;
        }
        // Removes the fallback from its parent so only the preferred view remains in the layout. A
        // result that is not a ViewGroup fails the cast.
        if (fallback != null) {
            ViewParent parent = fallback.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(fallback);
            }
        }
        if (view instanceof ViewStub) {
            return (ViewGroup) ((ViewStub) view).inflate();
        }
        return (ViewGroup) view;

    }

    /**
     * Accepts BUTTON_NEUTRAL, BUTTON_NEGATIVE and BUTTON_POSITIVE. Any other id is reported
     * through FragmentLog.fail. Each call replaces the earlier text and message, and a null
     * listener stores a null message.
     */
    public final void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener onClickListener) {
        Message message = null;
        if (onClickListener != null) {
            // The message carries the button id as what and the listener as obj, for the handler
            // to dispatch.
            message = handler.obtainMessage(whichButton, onClickListener);
        }

        switch (whichButton) {

            case DialogInterface.BUTTON_NEUTRAL:
                neutralButtonText = text;
                neutralButtonMessage = message;
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                negativeButtonText = text;
                negativeButtonMessage = message;
                break;
            case DialogInterface.BUTTON_POSITIVE:
                positiveButtonText = text;
                positiveButtonMessage = message;
                break;
            default:
                FragmentLog.fail("Button does not exist");
                break;
        }

    }

}
