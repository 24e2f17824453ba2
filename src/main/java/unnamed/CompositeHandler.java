/*
 * Handles the Retrofit reply to an unstar request for a pending star entry. A successful HTTP
 * reply that is not a failed API response releases the entry and reports success. Any other reply,
 * or a transport failure, hands the entry and its callback to MultiTypeWrapper.removeEntry.
 */
package unnamed;

import android.widget.EditText;

import com.melrobex.tempus.interfaces.StarCallback;
import com.melrobex.tempus.subsonic.base.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Two merged roles. Kind 15 serves an EditText (its text field helper); kind 17 handles the
 * server's reply to an unstar request: a successful reply finishes the pending entry and reports
 * success, a failed one goes through MultiTypeWrapper.removeEntry.
 */
public final class CompositeHandler implements Callback<ApiResponse> {
    public final int kind;
    public final Object first;
    public final Object second;

    public CompositeHandler(EditText editText, int kind) {
        this.kind = kind;
        this.first = editText;
        // Only first is filled; second stays null.
        this.second = null;
    }

    public CompositeHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // Both callbacks cast first to PendingStar and second to StarCallback, so only an instance
        // built with those may serve as the Retrofit callback. The entry is released before the
        // callback hears of success.
        if (response.isSuccessful() && !MultiTypeWrapper.isFailedResponse(response)) {
            PendingStarRegistry.release((PendingStar) first);
            ((StarCallback) second).onSuccess();
        } else {
            MultiTypeWrapper.removeEntry((PendingStar) first, (StarCallback) second);
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        // A network or conversion failure takes the same path as a rejected reply.
        MultiTypeWrapper.removeEntry((PendingStar) first, (StarCallback) second);
    }
}
