/*
 * Extends AndroidViewModel so subclasses can reach the application without holding an activity.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * A view model that holds the application.
 */
public class ze extends AndroidViewModel {
    public ze(Application application) {
        super(application);
    }
}
