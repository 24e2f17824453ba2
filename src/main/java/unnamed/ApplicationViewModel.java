/*
 * AndroidViewModel keeps the Application, which outlives activities, so subclasses can reach it
 * across configuration changes.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * A view model that holds the application.
 */
public class ApplicationViewModel extends AndroidViewModel {
    public ApplicationViewModel(Application application) {
        super(application);
    }
}
