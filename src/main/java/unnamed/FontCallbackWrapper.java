/*
 * Forwards font results to a FontResultCallback; once isFallback is set, both events are ignored.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontCallbackWrapper extends CompatUtils {
   public final FontResultCallback callback;
   public boolean isFallback;
   public final Typeface typeface;

   public FontCallbackWrapper(FontResultCallback callback, Typeface typeface) {
      this.typeface = typeface;
      this.callback = callback;
   }

   @Override
   public final void onFontLoaded(Typeface loaded, boolean fromCache) {
      if (!this.isFallback) {
         this.callback.onFontRetrieved(loaded);
      }
   }

   @Override
   public final void onStateChanged(int reason) {
      if (!this.isFallback) {
         this.callback.onFontRetrieved(this.typeface);
      }
   }
}
