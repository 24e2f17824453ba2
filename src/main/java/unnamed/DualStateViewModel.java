/*
 * View model exposing a result that starts as null and an EqualityPolicy constructed with the
 * value 26.
 */
package unnamed;

import android.app.Application;

public class DualStateViewModel extends ApplicationViewModel {
    public final ObservableResult result;
    public final EqualityPolicy policy;

    public DualStateViewModel(Application application) {
        super(application);
        ObservableResult unused = new ObservableResult(null);
        this.result = new ObservableResult(null);
        this.policy = new EqualityPolicy(26);
    }
}
