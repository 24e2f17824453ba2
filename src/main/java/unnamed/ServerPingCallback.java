/*
 * A Retrofit callback for a ping that reduces both possible outcomes to a single call on the
 * observer.
 */
package unnamed;

import com.melrobex.tempus.subsonic.base.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Hands the answer to a ping to an observer: the server's response, or null when none came. */
public final class ServerPingCallback implements Callback<ApiResponse> {
    public final u43 observer;

    public ServerPingCallback(u43 observer) {
        this.observer = observer;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // Retrofit gives a null body for unsuccessful HTTP codes, so those responses also reach
        // the observer as null.
        observer.b(response.body() == null ? null : response.body().getSubsonicResponse());
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        // Network and parsing failures arrive as null, the same as an empty body.
        observer.b(null);
    }
}
