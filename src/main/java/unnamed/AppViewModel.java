/*
 * View model tied to the Application that creates one repository with argument 27.
 */
package unnamed;

import android.app.Application;

public class AppViewModel extends ze {
    public final DateConverter repository = new DateConverter(27);

    public AppViewModel(Application application) {
        super(application);
    }
}
