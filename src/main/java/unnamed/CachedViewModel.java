/*
 * View model holding a result that starts as null and a MultiTypeHandler constructed with the
 * value 22.
 */
package unnamed;

import android.app.Application;

public class CachedViewModel extends ApplicationViewModel {
    public final ObservableResult result;
    public final MultiTypeHandler handler;

    public CachedViewModel(Application application) {
        super(application);
        this.result = new ObservableResult(null);
        this.handler = new MultiTypeHandler(22);
    }
}
