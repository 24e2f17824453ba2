package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.melrobex.tempus.App;
import com.melrobex.tempus.interfaces.PodcastCallback;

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

    /**
     * Asks the server to add the channel at url; loading runs until the reply. The dialog's
     * callback, when set, is told at once.
     */
    public void addOrUpdatePodcast(String url, PodcastCallback callback) {
        errorMessage.setValue(null);
        loading.setValue(Boolean.TRUE);
        PodcastClient client = App.getSubsonicClient(false).getPodcastClient();
        ((PodcastService) client.service).createPodcastChannel(((ClientConfig) client.config).getParams(), url).enqueue(new CallbackDispatcher(19, this));
        if (callback != null) {
            callback.onDismiss();
        }
    }

    /** Shows the message and ends loading. */
    public void showMessage(String message) {
        errorMessage.postValue(message);
        loading.postValue(Boolean.FALSE);
    }
}
