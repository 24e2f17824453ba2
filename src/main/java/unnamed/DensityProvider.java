/*
 * Single-method interface from a Context to its density factor; 2.0, for example, means one dp is
 * two pixels.
 */
package unnamed;

import android.content.Context;

/**
 * Gives the display density (pixels per dp) of a context.
 */
public interface DensityProvider {
    float density(Context context);
}
