/*
 * A Retrofit callback that turns the reply to a station save into a status string, posted to the
 * view model's LiveData.
 */
package unnamed;

import com.melrobex.tempus.subsonic.base.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reports the outcome of saving a station on the server (kind 0 create, 1 update) to the view
 * model's status: null for success, else the error.
 */
public final class StationSaveCallback implements Callback<ApiResponse> {
    public final RadioViewModel viewModel;
    public final int kind;

    public StationSaveCallback(RadioViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // Success posts null; a reply outside 2xx posts, for example, "HTTP 500". The response
        // body is not inspected.
        viewModel.statusLiveData.postValue(response.isSuccessful() ? null : "HTTP " + response.code());
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        // String.valueOf turns a null message into "null", so a failure never posts null, which
        // would read as success.
        viewModel.statusLiveData.postValue(String.valueOf(t.getMessage()));
    }
}
