/*
 * Turns each display-info change into a network type for the listener: override types 3, 4 and 5
 * report 10, and every other override type reports 5.
 */
package unnamed;

import android.telephony.TelephonyDisplayInfo;

/**
 * Reports 4G, or 5G NSA (10) when the display info says so, to a ConnectivityListener.
 */
public final class TelephonyCallback extends android.telephony.TelephonyCallback implements android.telephony.TelephonyCallback.DisplayInfoListener {
    public final ConnectivityListener listener;

    public TelephonyCallback(ConnectivityListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int override = info.getOverrideNetworkType();
        boolean nsa = override == 3 || override == 4 || override == 5;
        this.listener.updateNetworkType(nsa ? 10 : 5);
    }
}
