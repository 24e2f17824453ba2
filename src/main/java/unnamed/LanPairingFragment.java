/*
 * Drives LAN playback from a preference screen. Choosing a device starts NSD discovery, which the
 * listener and resolve feed into a chooser dialog. Picking an entry dismisses the chooser and runs
 * LanConnectionTask on a shared background thread. requestId ties every asynchronous result to the
 * discovery or pairing that started it, and isCurrentRequest drops the rest. Only one dialog is
 * open at a time, through show. The waiting-peer list is rebuilt from shared preferences on every
 * resume. Discovery and the open dialog are torn down in onDestroy.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;

import com.melrobex.degoogled.tempus.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The LAN playback screen (LanPlaybackActivity). As controller, it looks for receivers through
 * NSD (NsdDiscoveryListener), resolves and lists them in a chooser and pairs with the one chosen
 * (LanConnectionTask): a receiver that trusts this device and is already paired is taken over at
 * once, another once the user confirmed that both devices show the same code
 * (PairConfirmListener). It shows the device played on, which can be released. As receiver, it
 * lists the devices waiting to be trusted, each with the code shown for it, and trusts the one
 * confirmed (DialogClickHandler).
 */
public final class LanPairingFragment extends PreferenceFragmentCompat {
    /**
     * The DNS-SD service type receivers advertise; discovery finds only services of this type.
     */
    public static final String SERVICE_TYPE = "_tempus-lan._tcp";
    /**
     * Static, so all instances share one background thread and pairings run one after another off
     * the main thread.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * NSD callbacks arrive off the main thread, so their results are posted here before any view
     * or field is touched.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ServiceController client = ServiceController.getInstance();
    /**
     * The application context outlives the fragment, so error toasts still show after detach.
     */
    public Context app;
    public NsdManager nsd;
    /** The current discovery or pairing; the results of older ones are dropped. */
    private long requestId;
    /**
     * Null when no discovery runs; stopDiscovery clears it before stopping, so repeated calls stop
     * at most once.
     */
    public NsdDiscoveryListener discoveryListener;
    /** Set while a device is being paired with. */
    public boolean connecting;
    /**
     * The receiver the running pairing targets.
     */
    public NsdServiceInfo pendingPairing;
    /**
     * The dialog on screen; show dismisses it before opening another, so at most one stays open.
     */
    public TitledScreen activeDialog;
    public Preference controlledDevice;
    public Preference releaseControl;
    private PreferenceCategory peers;
    /** The receivers of the current discovery by name, and their list in the chooser. */
    private final LinkedHashMap<String, NsdServiceInfo> devices = new LinkedHashMap<>();
    private ArrayAdapter<String> adapter;
    /**
     * These belong to the latest discovery and are replaced on each start, so callbacks always
     * update the current chooser.
     */
    private DeviceScanState found;
    private DiscoveryState discovery;
    private ChooserDialog chooser;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        app = context.getApplicationContext();
        // Both are fetched on attach because discovery and toasts need them before any view
        // exists.
        nsd = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.lan_playback, rootKey);
        controlledDevice = findPreference("controlledDevice");
        releaseControl = findPreference("releaseControl");
        peers = findPreference("peers");
        // Returning true marks the click as handled.
        findPreference("chooseDevice").setOnPreferenceClickListener(preference -> {
            startDiscovery();
            return true;
        });
        releaseControl.setOnPreferenceClickListener(preference -> {
            ServiceController.shutdown();
            return true;
        });
        // Each state emitted is handed to SwitchLambda 22, only while this fragment's lifecycle is
        // started.
        FlowLiveDataConversions.asLiveData(ServiceController.stateFlow).observe(this, state -> new SwitchLambda(22, this).invoke(state));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, so peers added or trusted meanwhile appear without reopening
        // the screen.
        refresh();
    }

    public boolean isCurrentRequest(long id) {
        // isAdded also drops results that arrive after the fragment was detached.
        return id == requestId && isAdded();
    }

    public void showError(int messageId) {
        Toast.makeText(app, messageId, Toast.LENGTH_LONG).show();
    }

    private void show(ScreenHost dialog) {
        if (activeDialog != null) {
            activeDialog.dismiss();
        }
        activeDialog = dialog;
        dialog.show();
    }

    /**
     * Looks for receivers and lists each one found in a chooser, whose title tells when none was
     * found in time (DispatchTask2 11).
     */
    private void startDiscovery() {
        // Any earlier discovery is stopped first, so only one listener stays registered with
        // NsdManager.
        stopDiscovery();
        // Incrementing requestId makes every callback of the previous discovery stale.
        long id = ++requestId;
        devices.clear();
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1);
        DeviceScanState scan = new DeviceScanState();
        DeviceScanState waiting = new DeviceScanState();
        // waiting starts active and is given only to the delayed task.
        waiting.active = true;
        DiscoveryState state = new DiscoveryState();
        ListView list = new ListView(requireContext());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, row) -> choose(adapter.getItem(position)));
        ChooserDialog dialog = new ChooserDialog(requireContext());
        dialog.setTitle(R.string.lan_connecting);
        dialog.setView(list);
        // Marks this discovery's state as stopped and cancelled, and stops discovery only if this
        // chooser's request is still current, so closing an old chooser leaves a newer discovery
        // running.
        dialog.setOnDismissListener(closed -> {
            scan.stopped = true;
            state.cancelled = true;
            if (isCurrentRequest(id)) {
                stopDiscovery();
            }
        });
        found = scan;
        discovery = state;
        chooser = dialog;
        show(dialog);
        discoveryListener = new NsdDiscoveryListener(this, id);
        nsd.discoverServices(SERVICE_TYPE, NsdManager.PROTOCOL_DNS_SD, discoveryListener);
        // After ten seconds DispatchTask2 kind 11 receives this chooser and both scan states.
        mainHandler.postDelayed(new DispatchTask2(waiting, scan, dialog, 11), 10000);
    }

    private void stopDiscovery() {
        NsdDiscoveryListener listener = discoveryListener;
        discoveryListener = null;
        if (listener != null) {
            try {
                nsd.stopServiceDiscovery(listener);
            } catch (IllegalArgumentException e) {
                // NsdManager throws IllegalArgumentException for a listener it no longer holds;
                // that case is only logged.
                DebugLog.INSTANCE.append("Discovery was already stopped", e);
            }
        }
    }

    /** Resolves a receiver found (its address, port and advertised id) and lists it. */
    public void resolve(long generation, NsdServiceInfo info) {
        nsd.resolveService(info, new NsdManager.ResolveListener() {
            @Override
            public void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
                // A receiver that fails to resolve is only logged and never listed.
                DebugLog.log("Receiver " + serviceInfo.getServiceName() + " was not resolved: " + errorCode);
            }

            @Override
            public void onServiceResolved(NsdServiceInfo serviceInfo) {
                mainHandler.post(() -> {
                    // Dropped when a newer discovery or pairing started, or the fragment left.
                    if (isCurrentRequest(generation)) {
                        found.active = true;
                        // DeferredAction kind 3 gets the resolved info with this discovery's
                        // device map, adapter and chooser.
                        new DeferredAction(found, devices, serviceInfo, adapter, chooser, 3).run();
                    }
                });
            }
        });
    }

    public void lose(NsdServiceInfo info) {
        // ResultHandler kind 4 receives the lost receiver with the current discovery state, device
        // map and adapter.
        new ResultHandler(discovery, devices, info, adapter, 4).run();
    }

    /** Pairs with the receiver chosen, in the background. */
    private void choose(String name) {
        NsdServiceInfo info = devices.get(name);
        // The chosen row's name may be gone from devices if the receiver was lost meanwhile;
        // connecting blocks a second pairing while one runs.
        if (info == null || connecting) {
            return;
        }
        chooser.dismiss();
        connecting = true;
        pendingPairing = info;
        // The device model is sent as this device's name, and the new request id makes the results
        // of the discovery stale.
        executor.execute(new LanConnectionTask(this, info, Build.MODEL, ++requestId));
    }

    /** Lists the devices waiting to be trusted by this receiver, each with the code shown for it. */
    public void refresh() {
        // The list is rebuilt from scratch each time, so removed peers disappear.
        peers.removeAll();
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences preferences = app.getSharedPreferences("lan-playback", 0);
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getKey().startsWith("peer-")) {
                // Stripping the five-character prefix turns "peer-abc" into the peer id "abc".
                String peer = entry.getKey().substring(5);
                JSONObject waiting;
                try {
                    waiting = new JSONObject((String) entry.getValue());
                } catch (JSONException e) {
                    // Entries whose value is not valid JSON are skipped, not shown.
                    continue;
                }
                Preference preference = new Preference(requireContext());
                // optString gives an empty string when the field is missing.
                preference.setTitle(waiting.optString("name"));
                preference.setSummary(waiting.optString("code"));
                preference.setOnPreferenceClickListener(clicked -> {
                    DialogBuilder builder = new DialogBuilder(requireContext(), 0);
                    builder.setTitle(R.string.lan_pair_title);
                    builder.params.message = getString(R.string.lan_pair_compare, waiting.optString("code"));
                    // Confirming runs DialogClickHandler kind 2 with the preferences, this
                    // fragment and the peer id; cancel only closes the dialog.
                    show(builder.setPositiveButton(R.string.lan_pair_confirm, new DialogClickHandler(preferences, this, peer, 2))
                            .setNegativeButton(android.R.string.cancel, null).create());
                    return true;
                });
                peers.addPreference(preference);
            }
        }
        // The category is hidden when no peer is waiting.
        peers.setVisible(peers.getPreferenceCount() > 0);
    }

    @Override
    public void onDestroy() {
        // Discovery is stopped and the dialog dismissed so neither outlives the fragment.
        stopDiscovery();
        if (activeDialog != null) {
            activeDialog.dismiss();
        }
        super.onDestroy();
    }
}
