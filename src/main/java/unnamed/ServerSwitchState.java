/*
 * Listens for network changes on behalf of a MediaService. onCapabilitiesChanged classifies the
 * transport and, when the network or transport differs from the stored one, stores both and calls
 * onNetworkStateChanged. That method pings the active server address and hands the result to
 * LocalAddressCheckCallback when the fallback and active addresses are both set and differ. A
 * transport change also records the change time for transports 1 and 0 and posts a ServiceRunnable
 * to the service's main handler.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.SystemClock;

import com.melrobex.tempus.App;
import com.melrobex.tempus.service.MediaService;

import java.util.regex.Pattern;

public final class ServerSwitchState extends ConnectivityManager.NetworkCallback
{

    /**
     * volatile makes each write visible to the other threads that read these fields.
     */
    public volatile Network currentNetwork;
    public final MediaService service;
    /**
     * Starts from NetworkStatus.currentTransport(), so the first callback counts as a transport
     * change only if the transport differs.
     */
    public volatile int transportType = NetworkStatus.currentTransport();

    public final void onNetworkStateChanged(Network network, int transport, boolean capabilitiesChanged)
    {
        String fallbackAddress = FeatureFlags2.getFallbackAddress();
        String activeAddress = FeatureFlags2.getActiveAddress();
        if (fallbackAddress != null && fallbackAddress.length() != 0 && activeAddress != null && activeAddress.length() != 0 && !fallbackAddress.equals(activeAddress))
        {
            // A nextCheckTime of Long.MAX_VALUE disables the check.
            if (TimeoutConfig.nextCheckTime == Long.MAX_VALUE)
            {
                return;
            }
            // onPrimary is true when the active address equals the primary one; it goes to the
            // callback with everything needed to act on the ping result.
            boolean onPrimary = ObjectUtils.areEqual(FeatureFlags2.getPrimaryAddress(), FeatureFlags2.getActiveAddress());
            App.getClient(activeAddress).getApi().ping2().enqueue(new LocalAddressCheckCallback(onPrimary, capabilitiesChanged, this, network, transport, fallbackAddress, activeAddress));
        }
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities)
    {
        network.getClass();
        networkCapabilities.getClass();
        Pattern pattern = NetworkStatus.PATTERN;
        boolean knownTransport = true;
        int transport;
        // Transport 1 wins over 0 when both are present; any other transport maps to -2.
        if (networkCapabilities.hasTransport(1))
        {
            transport = 1;
        } else
        if (networkCapabilities.hasTransport(0))
        {
            transport = 0;
        } else
        {
            transport = -2;
        }
        boolean transportChanged;
        if (transport != transportType)
        {
            transportChanged = true;
        } else
        {
            transportChanged = false;
        }
        // Runs only when the network or the transport changed; an unchanged pair is ignored.
        if (!network.equals(currentNetwork) || transportChanged)
        {
            currentNetwork = network;
            transportType = transport;
            onNetworkStateChanged(network, transport, true);
            if (transportChanged)
            {
                // -2 is not recorded as a transport change, but it still reaches the service as
                // knownTransport false.
                if (transport != 1 && transport != 0)
                {
                    knownTransport = false;
                }
                if (knownTransport)
                {
                    NetworkStatus.lastTransportChange.set(new TransportChange(transport, SystemClock.elapsedRealtime()));
                }
                MediaService mediaService = service;
                // Posting moves the work onto the service's main handler thread.
                mediaService.mainHandler.post(new ServiceRunnable(mediaService, knownTransport, 2));
                return;
            }
        }
    }

    public ServerSwitchState(MediaService mediaservice)
    {
        service = mediaservice;
    }
}
