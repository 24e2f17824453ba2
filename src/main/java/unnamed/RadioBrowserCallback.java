/*
 * Retrofit callback whose behavior is picked by kind. Kind 1 posts station results, or an error
 * status, to the dialog's view model; any other kind refills the dialog's country suggestions.
 * postValue is used because it can be called from any thread.
 */
package unnamed;

import com.branelia.tempo.radiobrowser.RadioBrowserCountry;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the radio browser's country list (kind 0) and hands its names to the search
 * controller, or a station search's results (kind 1), which go to the controller's view model: the
 * stations, or the failure as status text.
 */
public final class RadioBrowserCallback implements Callback {
    public final RadioEditorDialog controller;
    public final int kind;

    public RadioBrowserCallback(RadioEditorDialog controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (kind == 1) {
            if (response.isSuccessful() && response.body() != null) {
                controller.viewModel.stationsLiveData.postValue((List) response.body());
            } else {
                // A non-2xx reply or a null body becomes status text such as "HTTP 503".
                controller.viewModel.statusLiveData.postValue("HTTP " + response.code());
            }
            return;
        }
        if (response.isSuccessful() && response.body() != null) {
            // Cleared before refilling so repeated loads do not duplicate countries; filtering
            // with an empty query then shows the whole list.
            controller.suggestions.clear();
            for (RadioBrowserCountry country : (List<RadioBrowserCountry>) response.body()) {
                controller.suggestions.add(country.name);
            }
            controller.filterSuggestions("");
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        if (kind == 1) {
            controller.viewModel.statusLiveData.postValue(String.valueOf(t.getMessage()));
            return;
        }
        // A failed country load is only logged, and the suggestions keep their previous contents.
        android.util.Log.e("RadioBrowserClient", "getCountries failed", t);
    }
}
