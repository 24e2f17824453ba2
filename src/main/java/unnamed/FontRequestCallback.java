/*
 * Relays a typeface request result to a StyleApplier and a CompatUtils listener. Success stores
 * the font re-created with the holder's fontStyle, marks the holder resolved and passes the font
 * with false to onFontLoaded. Failure marks the holder resolved and passes the reason to
 * onStateChanged.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontRequestCallback extends TypefaceCallback
{

    public final StyleApplier fontHolder;
    public final CompatUtils callback;

    @Override
    public final void onTypefaceRequestFailed(int reason)
    {
        fontHolder.fontResolved = true;
        callback.onStateChanged(reason);
    }

    @Override
    public final void onTypefaceRetrieved(Typeface typeface)
    {
        StyleApplier styleApplier = fontHolder;
        Typeface styledTypeface = styleApplier.resolvedTypeface = Typeface.create(typeface, styleApplier.fontStyle);
        styleApplier.fontResolved = true;
        callback.onFontLoaded(styledTypeface, false);
    }

    public FontRequestCallback(StyleApplier styleapplier, CompatUtils compatutils)
    {
        fontHolder = styleapplier;
        callback = compatutils;
    }
}
