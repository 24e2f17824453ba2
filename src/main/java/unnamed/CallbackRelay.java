/*
 * Sends a star request's outcome to its StarCallback, choosing success or failure from the
 * transport result and the response body.
 */
package unnamed;

import com.melrobex.tempus.interfaces.StarCallback;
import com.melrobex.tempus.subsonic.base.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the server's reply to a star request (kind 17): a successful reply finishes the pending
 * entry and reports success; a failed one goes through MultiTypeWrapper.removeEntry, which reports
 * the error if the entry is still the current one.
 */
public final class CallbackRelay implements Callback<ApiResponse> {
    /**
     * The pending star this reply belongs to, passed on to release or removal.
     */
    private final PendingStar entry;
    private final StarCallback callback;

    public CallbackRelay(int kind, PendingStar entry, StarCallback callback) {
        this.entry = entry;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // A 2xx status is not enough, because a reply that MultiTypeWrapper.isFailedResponse flags
        // takes the failure path too. The entry is released before onSuccess runs.
        if (response.isSuccessful() && !MultiTypeWrapper.isFailedResponse(response)) {
            PendingStarRegistry.release(entry);
            callback.onSuccess();
        } else {
            MultiTypeWrapper.removeEntry(entry, callback);
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        // A transport failure, such as no connection, goes through the same removal as a rejected
        // reply.
        MultiTypeWrapper.removeEntry(entry, callback);
    }
}
