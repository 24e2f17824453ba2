package unnamed;

import android.content.Context;

/**
 * The list of LAN peers shown to the user; {@code app} is the application context, and
 * refresh() shows the peers again after a change.
 */
public abstract class PeerListController {
    public Context app;

    public abstract void refresh();
}
