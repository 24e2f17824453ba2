/*
 * Mutable state for one drawable's animated transition, starting at full opacity and unit scale
 * inside startRect.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.animation.Interpolator;

public final class DrawableTransition {
    public MediaLibraryScanningClient listener;
    public long lastUpdate;
    public long startTime;
    public int stage;
    public boolean finished;
    public final BitmapDrawable drawable;
    public final Rect startRect;
    public Interpolator interpolator;
    public final Rect bounds;
    public float alpha = 1.0f;
    public boolean cancelled;
    public float scale = 1.0f;

    public DrawableTransition(BitmapDrawable drawable, Rect startRect) {
        this.drawable = drawable;
        this.startRect = startRect;
        // bounds is a separate copy, so later changes to bounds leave startRect as the fixed
        // origin.
        bounds = new Rect(startRect);
        if (drawable != null) {
            // An alpha of 1.0 maps to 255, which is fully opaque; a null drawable skips both setup
            // calls.
            drawable.setAlpha((int) (alpha * 255.0f));
            drawable.setBounds(bounds);
        }
    }
}
