/*
 * Each request goes through the secondary API service of the sharing client and hands its reply to
 * a ResultCallback, which fills the ObservableResult returned at once. Every call fetches a client
 * from App.getSubsonicClient(false) and sends that client's params, so each load or create is a
 * new request. The returned result is empty until the enqueued call completes, so callers must
 * observe it rather than read it right away.
 */
package com.melrobex.tempus.viewmodel;

import com.melrobex.tempus.App;
import com.melrobex.tempus.subsonic.base.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.ApiClient;
import unnamed.ClearableViewModel;
import unnamed.ObservableResult;
import unnamed.ResultCallback;
import unnamed.SecondaryApiService;

/**
 * The server's shares: the list (getShares, ResultCallback kind 18), a new share of items
 * (createShare, kind 19) and the change of one's description and expiry (updateShare).
 */
public class ShareViewModel extends ClearableViewModel {
    /**
     * Casts the sharing client's secondary field to SecondaryApiService; all three requests in
     * this class go through it.
     */
    private static SecondaryApiService service(ApiClient client) {
        return (SecondaryApiService) client.getSharingClient().secondary;
    }

    /** Reads the shares anew; the result is the list read. */
    public ObservableResult loadShares() {
        ObservableResult shares = new ObservableResult();
        ApiClient client = App.getSubsonicClient(false);
        // Retrofit's enqueue runs the request asynchronously, so loadShares returns before the
        // list arrives and a new result object comes back on every call.
        service(client).getShares(client.getParams()).enqueue(new ResultCallback(shares, 18));
        return shares;
    }

    /** Shares the item with the id; the result is the share made, or null. */
    public ObservableResult createShare(String id, String description, Long expires) {
        ObservableResult share = new ObservableResult();
        ApiClient client = App.getSubsonicClient(false);
        // A null expires is passed on as it is.
        service(client).createShare(client.getParams(), id, description, expires).enqueue(new ResultCallback(share, 19));
        return share;
    }

    /** Changes the share; the list shows it changed when next read. */
    public void updateShare(String id, String description, long expires) {
        ApiClient client = App.getSubsonicClient(false);
        service(client).updateShare(client.getParams(), id, description, expires).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
            }
        });
    }
}
