/*
 * View model built from the application that creates an observable result starting at null and two
 * helpers built from fixed numbers.
 */
package unnamed;

import android.app.Application;

public class PlayerViewModel extends AppViewModel {
    public final ObservableResult lock = new ObservableResult(null);
    public final StateHolder prefs = new StateHolder(13);
    public final DateConverter cache = new DateConverter(27);

    public PlayerViewModel(Application application) {
        super(application);
    }
}
