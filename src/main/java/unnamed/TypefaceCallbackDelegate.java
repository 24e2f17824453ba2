/*
 * Wraps another CompatUtils callback: state changes pass straight through, while a loaded typeface
 * is first applied to the stored paint by the style applier, then forwarded with the original
 * async flag.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class TypefaceCallbackDelegate extends CompatUtils {
    public final StyleApplier styleApplier;
    public final Context context;
    public final TextPaint paint;
    public final CompatUtils delegate;

    public TypefaceCallbackDelegate(StyleApplier styleApplier,
                                    Context context,
                                    TextPaint paint,
                                    CompatUtils delegate) {
        this.styleApplier = styleApplier;
        this.context = context;
        this.paint = paint;
        this.delegate = delegate;
    }

    @Override
    public final void onStateChanged(int state) {
        this.delegate.onStateChanged(state);
    }

    @Override
    public final void onFontLoaded(Typeface tf, boolean originalAsync) {
        // The paint is updated before forwarding, so it already uses the new typeface when the
        // delegate is called.
        this.styleApplier.apply(this.context, this.paint, tf);
        this.delegate.onFontLoaded(tf, originalAsync);
    }
}
