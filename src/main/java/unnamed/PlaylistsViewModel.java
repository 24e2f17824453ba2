/*
 * Holds the playlist sort order as observable state and derives the sorted playlists from it. Each
 * new order switches sortedPlaylists to a fresh source. setSortOrder both saves the order in
 * shared preferences and publishes it.
 */
package unnamed;

import android.app.Application;
import android.util.Log;

import com.melrobex.tempus.App;

public class PlaylistsViewModel extends ApplicationViewModel {
    private static final String TAG = "TempusLog";
    public ContentRepository stateHolder = new ContentRepository();
    /**
     * Starts as ORDER_BY_NAME until the constructor replaces it with the saved order.
     */
    public final ObservableResult sortOrder = new ObservableResult("ORDER_BY_NAME");
    public final ObservableResult sortSelection = new ObservableResult(null);
    public final DerivedData sortedPlaylists = LiveDataOps.switchMap(sortOrder, new SwitchingFunction1(6, this));

    public PlaylistsViewModel(Application application) {
        super(application);
        this.sortOrder.update(FeatureFlags2.getPlaylistSortOrder());
        this.stateHolder = new ContentRepository();
    }

    public final void setSortOrder(String order) {
        Log.d(TAG, "ViewModel setSortOrder called with: ".concat(order));
        App.getInstance().getClass();
        // apply() writes the preference asynchronously, and the in-memory update below does not
        // wait for it.
        App.getPreferences().edit().putString("home_sort_playlists", order).apply();
        this.sortOrder.update(order);
    }
}
