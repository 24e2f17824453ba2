package unnamed;

import androidx.lifecycle.MutableLiveData;
import com.melrobex.tempus.App;
import com.melrobex.tempus.database.AppDatabase;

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

    /** Deletes the edited station: from the device when local, else on the server. */
    public void deleteStation() {
        if (station == null) {
            return;
        }
        if (localStation) {
            new Thread(() -> AppDatabase.getInstance().radioStationDao().delete(station.getId())).start();
        } else {
            App.getSubsonicClient(false).getInternetRadioClient().deleteInternetRadioStation(station.getId());
        }
    }
}
