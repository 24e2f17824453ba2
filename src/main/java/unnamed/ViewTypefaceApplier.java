/*
 * Font-load callback that applies a retrieved typeface to a weakly held TextView, but only while
 * its TextState still marks an async font as pending.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class ViewTypefaceApplier extends FontCallback {
    public final TextState state;
    public final WeakReference textViewRef;
    public final int fontWeight;
    public final int textStyle;

    public ViewTypefaceApplier(TextState textState, int fontWeight, int textStyle, WeakReference weakReference) {
        this.state = textState;
        this.fontWeight = fontWeight;
        this.textStyle = textStyle;
        this.textViewRef = weakReference;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        // On API 28 and above, a fontWeight other than -1 rebuilds the typeface with that weight,
        // passing whether bit 2 (italic) of textStyle is set.
        if (Build.VERSION.SDK_INT >= 28) {
            int weight = this.fontWeight;
            if (weight != -1) {
                int style = this.textStyle;
                typeface = TypefaceUtils.createWeightStyle(typeface, weight, (style & 2) != 0);
            }
        }
        TextState textState = this.state;
        // Without a pending async font, the result is dropped and neither the state nor the view
        // is updated.
        if (!textState.asyncFontPending) {
            return;
        }
        textState.typeface = typeface;
        // If the view has been collected, only the state keeps the new typeface.
        TextView textView = (TextView) this.textViewRef.get();
        if (textView != null) {
            int style = textState.style;
            // An attached view gets the change posted to its message queue, while a detached view
            // is set directly; both use the state's style rather than textStyle.
            if (textView.isAttachedToWindow()) {
                textView.post(new UpdateTypefaceRunnable(textView, typeface, style));
                return;
            }
            textView.setTypeface(typeface, style);
        }
    }
}
