/*
 * Wraps Material's ElevationOverlayProvider for a context's theme and exposes its color blending
 * under another name.
 */
package unnamed;

import android.content.Context;

import com.google.android.material.elevation.ElevationOverlayProvider;

/**
 * The Material elevation overlay of a theme: blends the overlay color for an elevation into a
 * surface color.
 */
public final class ElevationOverlay extends ElevationOverlayProvider {
    public ElevationOverlay(Context context) {
        super(context);
    }

    /**
     * compositeOverlayIfNeeded returns color unchanged unless the theme turns overlays on and
     * color is its surface color.
     */
    public int compositeColor(int color, float elevation) {
        return compositeOverlayIfNeeded(color, elevation);
    }
}
