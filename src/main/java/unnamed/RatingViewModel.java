/*
 * Sends a rating for the song held in song to the server. On failure it rolls the shown rating
 * back by restoring the rating captured before the request and republishing the same Child.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melrobex.tempus.App;
import com.melrobex.tempus.interfaces.SystemCallback;
import com.melrobex.tempus.subsonic.models.Child;

import retrofit2.Callback;

/**
 * Rates the song the player shows (setRating). song holds it; when the server refuses the rating
 * or does not answer, the song gets its former rating back and is shown again.
 */
public final class RatingViewModel extends ViewModel {
    public final MutableLiveData<Child> song = new MutableLiveData<>();

    public void setRating(int rating) {
        // song must already hold a value; a null here fails on the next line.
        Child rated = song.getValue();
        // Captured before the request so that the failure handlers can put it back.
        Integer former = rated.getUserRating();
        MediaAnnotationService.Client client = App.getSubsonicClient(false).getMediaAnnotationClient();
        ((MediaAnnotationService) client.secondary).setRating(((ApiSession) client.primary).requestParams(), rated.getId(), rating)
                .enqueue((Callback) new CallbackHolder(26, new SystemCallback() {
                    @Override
                    public void onSuccess(String password, String token, String salt) {
                    }

                    @Override
                    public void onError(Exception exception) {
                        rated.setUserRating(former);
                        // Setting the same object again makes observers redraw with the restored
                        // rating. LiveData.setValue needs the main thread, so this callback must
                        // arrive there.
                        song.setValue(rated);
                    }

                    @Override
                    public void onNetworkFailure(Exception exception) {
                        // Both failure kinds end in the same rollback.
                        onError(exception);
                    }
                }));
    }
}
