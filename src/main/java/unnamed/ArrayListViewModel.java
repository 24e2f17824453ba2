/*
 * View model whose result starts out holding an empty ArrayList rather than null.
 */
package unnamed;

import android.app.Application;

import java.util.ArrayList;

public class ArrayListViewModel extends ApplicationViewModel {
    public final ObservableResult result = new ObservableResult(new ArrayList());

    public ArrayListViewModel(Application application) {
        super(application);
    }
}
