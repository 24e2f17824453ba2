/*
 * Holds the editor state of one radio station and deletes that station either from the device or
 * from the server, reporting through a UiCallback built around the given RadioCallback.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import com.melrobex.tempus.App;
import com.melrobex.tempus.interfaces.RadioCallback;
import com.melrobex.tempus.subsonic.models.InternetRadioStation;

import java.util.List;

/**
 * View model of the radio station editor: the station being edited (null for a new one), whether
 * it is kept on the device, the stations a directory search found and the search status text.
 */
public final class RadioViewModel extends ClearableViewModel {
    public InternetRadioStation station;
    public boolean localStation;
    public final MutableLiveData<List> stationsLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> statusLiveData = new MutableLiveData<>();
    // Whether a save is running, and the save's outcome message (null while none).
    public final ResultHandler3 loading = new ResultHandler3();
    public final ResultHandler3 feedback = new ResultHandler3();

    /**
     * Deletes the edited station: from the device with its logo when local (BackgroundTask 2),
     * else on the server; then the callback, when given, is told.
     */
    public void deleteStation(RadioCallback callback) {
        if (station == null) {
            // A new station has nothing to delete, so no callback is made either.
            return;
        }
        // Without a caller callback, the view model itself receives the result.
        UiCallback done = new UiCallback(callback != null ? callback : this, 1);
        if (localStation) {
            // A fresh thread keeps the local delete off the calling thread.
            new Thread(new BackgroundTask(2, done, station.getId())).start();
        } else {
            // Remote stations are deleted through the server's internet radio API, which reports
            // to the same done callback.
            App.getSubsonicClient(false).getInternetRadioClient().deleteInternetRadioStation(station.getId(), done);
        }
    }
}
