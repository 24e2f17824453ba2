/*
 * Declares one factory method that builds a WindowBounds from a context and a DensityProvider.
 */
package unnamed;

import android.content.Context;

public interface PlayerFactory {
    WindowBounds create(Context appContext, DensityProvider configuration);
}
