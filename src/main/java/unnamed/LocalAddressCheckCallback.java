/*
 * A Retrofit callback for the ping of the local server address; both outcomes end by posting a
 * PlayerRestartTask to the media service's main handler, so the restart logic runs on that thread
 * whatever thread Retrofit calls back on.
 */
package unnamed;

import android.net.Network;

import com.melrobex.tempus.subsonic.base.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer to the ping of the local (LAN) address after a network change: whether the local
 * address answered goes, on the media service's main thread, to a PlayerRestartTask, which
 * switches the address in use if needed and restarts a player that stopped on an error.
 * Switching is wanted when the local address is not in use (to go back to it as soon as it
 * answers), or after a real network change.
 */
public final class LocalAddressCheckCallback implements Callback<ApiResponse> {
    public final boolean onLocal;
    public final boolean networkChanged;
    public final ServerSwitchState state;
    public final Network network;
    public final int transport;
    public final String serverAddress;
    public final String localAddress;

    public LocalAddressCheckCallback(boolean onLocal, boolean networkChanged, ServerSwitchState state, Network network,
            int transport, String serverAddress, String localAddress) {
        this.onLocal = onLocal;
        this.networkChanged = networkChanged;
        this.state = state;
        this.network = network;
        this.transport = transport;
        this.serverAddress = serverAddress;
        this.localAddress = localAddress;
    }

    private void post(boolean localUnreachable) {
        // The switch flag is !onLocal || networkChanged: being on the local address with no
        // network change gives false, and any other combination gives true.
        state.service.mainHandler.post(new PlayerRestartTask(state.service, network, state, transport, serverAddress,
                localAddress, !onLocal || networkChanged, localUnreachable));
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // Retrofit returns a null body for a non-2xx status, so such a reply counts as the local
        // address being unreachable.
        post(response.body() == null);
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        post(true);
    }
}
