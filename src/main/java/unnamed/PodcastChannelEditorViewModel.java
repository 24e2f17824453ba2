/*
 * Holds the channel editor's observable state, an error message and the loading and saved flags,
 * together with a PodcastRepository; as a view model it outlives configuration changes, and a new
 * observer gets the last values again.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * State of the podcast channel editor: loading, saved, and the error message shown.
 */
public final class PodcastChannelEditorViewModel extends AndroidViewModel {
    public final Context context;
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> saved = new MutableLiveData<>();
    public final PodcastRepository repository = new PodcastRepository();

    public PodcastChannelEditorViewModel(Application application) {
        super(application);
        this.context = application;
    }

    /** Shows the message and ends loading. */
    public void showMessage(String message) {
        // postValue may be called from any thread; both values reach observers later, on the main
        // thread, and only the last of several quick posts is delivered.
        errorMessage.postValue(message);
        loading.postValue(Boolean.FALSE);
    }
}
