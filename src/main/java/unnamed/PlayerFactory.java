package unnamed;

import android.content.Context;

/**
 * Builds a player from the application context and a configuration.
 */
public interface PlayerFactory {
    ec5 create(Context appContext, wn0 configuration);
}
