/*
 * Handles the pairing dialog's confirm button. It first adds the receiver id to the stored set of
 * paired receivers, then starts playback on the device with the same id.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.nsd.NsdServiceInfo;

import java.util.Collections;

/**
 * The pairing code was confirmed the same on both devices: the receiver is kept among the paired
 * ones (prefs lan-playback, receivers) and playback moves to it.
 */
public final class PairConfirmListener implements DialogInterface.OnClickListener {
    public final SharedPreferences preferences;
    public final HandshakeResponse response;
    public final LanPairingFragment fragment;
    public final NsdServiceInfo device;

    public PairConfirmListener(SharedPreferences preferences, HandshakeResponse response, LanPairingFragment fragment, NsdServiceInfo device) {
        this.preferences = preferences;
        this.response = response;
        this.fragment = fragment;
        this.device = device;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Starts from an empty set when none is stored yet. apply writes to disk asynchronously,
        // so the connect call below does not wait for the write.
        preferences.edit().putStringSet("receivers",
                SetUtils.plus(preferences.getStringSet("receivers", Collections.emptySet()), response.receiverId)).apply();
        // Connects through the fragment's app to the resolved service, using the same receiver id
        // that was just stored.
        ServiceController.connect(fragment.app, device, response.receiverId);
    }
}
