/*
 * Robolectric tests drive LAN playback end to end inside one process. A Supysonic server is
 * started once per class. Each test signs in, starts LanReceiverService through the settings
 * switch, opens LanPlaybackActivity, and steps its pairing screen through discovery, resolution
 * and the pairing dialog. Discovery and resolution never happen by themselves: choose takes the
 * listeners that the screen registered with the NsdManager shadow and calls them itself.
 * unnamed.ServiceController keeps static state that all tests share, so it is shut down before and
 * after each one.
 */
package com.melrobex.tempus.lan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;
import com.melrobex.tempus.Playback;
import com.melrobex.tempus.Supysonic;
import com.melrobex.tempus.service.MediaService;
import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.ui.activity.MainActivity;
import com.melrobex.tempus.ui.fragment.LyricsPageTest;
import com.melrobex.tempus.ui.fragment.QueueFragmentTest;
import com.melrobex.tempus.ui.fragment.SettingsFragmentTest;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNsdManager;
import org.robolectric.shadows.ShadowToast;

import unnamed.LanPairingFragment;
import unnamed.LyricsPage;
import unnamed.LyricsSeekSpan;
import unnamed.QueueFragment;

/**
 * In one process: this app's receiver (LanReceiverService) on 127.0.0.1 and its LAN
 * playback screen as the controller that pairs with it, takes playback over and controls it.
 * Robolectric's NsdManager records what is advertised and looked for; the test hands the
 * controller what Android would: the service found and its resolved address. The TLS identity is
 * LanKeys' key store.
 */
@RunWith(RobolectricTestRunner.class)
public class LanPlaybackTest {
    /**
     * The server's URL is kept for the whole class, because each test signs in against it again.
     */
    private static String url;
    /**
     * Kept so stopReceiver can destroy the service; it stays null in a test that never starts one.
     */
    private ServiceController<LanReceiverService> receiver;

    @BeforeClass
    public static void startServer() throws Exception {
        url = Supysonic.start();
        // Reports Android's VM name, so libraries that check it behave as they would on a device.
        System.setProperty("java.vm.name", "Dalvik");
        // The AndroidKeyStore provider must be registered before a receiver or controller asks for
        // its TLS key.
        LanKeys.install();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        Supysonic.stop();
    }

    @Before
    public void signIn() throws Exception {
        Supysonic.signIn(url, "lan-id");
        // Drops any control left over from an earlier test class before this test begins.
        unnamed.ServiceController.shutdown();
    }

    @After
    public void stopReceiver() {
        // No device stays controlled, whose control would drop the next tests' local playback.
        unnamed.ServiceController.shutdown();
        if (receiver != null) {
            receiver.destroy();
        }
    }

    private static ShadowNsdManager nsd() {
        return shadowOf((NsdManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.NSD_SERVICE));
    }

    /** Starts the receiver by its switch in the settings, as Android starts the service asked for, and returns what it advertises once registered. */
    private NsdServiceInfo startReceiver() throws Exception {
        // The switch is turned off first, so the click below turns it on, and turning it on asks
        // for the service.
        App.getPreferences().edit().putBoolean("lan_receiver", false).commit();
        SettingsFragmentTest.openSettings(Robolectric.buildActivity(MainActivity.class).setup().get()).findPreference("lan_receiver").performClick();
        // Idling the main looper runs the work that the click posted, including the request to
        // start the service.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Other services may have been started earlier, such as the media service, so recorded
        // intents are skipped until the receiver's own intent turns up.
        while (!LanReceiverService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        // Robolectric records the start but does not run the service. Building it from that intent
        // and calling create and startCommand runs it the way Android would.
        receiver = Robolectric.buildService(LanReceiverService.class, started).create().startCommand(0, 1);
        LanReceiverService service = receiver.get();
        // Registration finishes asynchronously. Once the flag is set, the shadow returns the info
        // that the service passed to registerService with that listener.
        Supysonic.await(() -> service.registered);
        return nsd().getRegisteredServiceInfo(service.registrationListener);
    }

    private static LanPairingFragment openScreen() {
        LanPlaybackActivity activity = Robolectric.buildActivity(LanPlaybackActivity.class).setup().get();
        // Idling lets the activity add its fragment before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return (LanPairingFragment) activity.getSupportFragmentManager().findFragmentById(R.id.lan_fragment_container);
    }

    /**
     * Looks for receivers on the screen, hands it the one found as Android would (found, then
     * resolved at 127.0.0.1) and chooses it.
     */
    private static void choose(LanPairingFragment screen, NsdServiceInfo advertised, String id) throws Exception {
        screen.findPreference("chooseDevice").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog chooser = ShadowDialog.getLatestDialog();
        // A found service carries only a name and a type, as discovery gives them. The host, port
        // and attributes arrive only at resolution.
        NsdServiceInfo found = new NsdServiceInfo(advertised.getServiceName(), advertised.getServiceType());
        List<NsdManager.DiscoveryListener> looking = nsd().getDiscoveryListeners(LanPairingFragment.SERVICE_TYPE);
        // The last listener is the one registered by this click. Earlier ones may remain from
        // previous calls to choose in the same test.
        looking.get(looking.size() - 1).onServiceFound(found);
        shadowOf(Looper.getMainLooper()).idle();
        NsdServiceInfo resolved = new NsdServiceInfo(advertised.getServiceName(), advertised.getServiceType());
        resolved.setHost(InetAddress.getByName("127.0.0.1"));
        resolved.setPort(advertised.getPort());
        // The id the controller is told to expect. pairingFailuresShowTheirReason passes a
        // different id to get the identity-mismatch toast.
        resolved.setAttribute("id", id);
        List<NsdManager.ResolveListener> resolving = nsd().getResolveListeners(found);
        resolving.get(resolving.size() - 1).onServiceResolved(resolved);
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = find(chooser.getWindow().getDecorView(), ListView.class);
        // Exactly one entry, the resolved receiver, which the click at position 0 then chooses.
        assertEquals(1, list.getCount());
        list.performItemClick(null, 0, 0);
    }

    /**
     * Depth-first search in child order: it returns the first view of the type, or null when none
     * is found.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The pairing dialog the screen shows once the handshake is done, and its message. */
    private static AlertDialog pairingDialog(String[] message) throws Exception {
        // The dialog appears only after the handshake, which runs on another thread. The test
        // therefore polls until the latest dialog is an AlertDialog whose message mentions a code.
        Supysonic.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(android.R.id.message) != null
                && ((TextView) ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(android.R.id.message)).getText().toString().contains("code"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The message goes back through the array, because the return value is already the dialog.
        message[0] = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        return dialog;
    }

    @Test
    public void playsOnAReceiverPairedByItsCode() throws Exception {
        MediaService service = Playback.bind();
        MainActivity main = Playback.playHomeSongs(service);
        List<String> queue = new ArrayList<>();
        // The ids of the locally playing queue, in order, to compare later with what the receiver
        // gets.
        for (int i = 0; i < service.getPlayer().getMediaItemCount(); i++) {
            queue.add(service.getPlayer().getMediaItemAt(i).mediaId);
        }

        NsdServiceInfo advertised = startReceiver();
        // The receiver advertises its id as a byte attribute. The same id is handed back at
        // resolution so that the controller finds it matches.
        String receiverId = new String(advertised.getAttributes().get("id"));
        LanPairingFragment controller = openScreen();
        choose(controller, advertised, receiverId);
        String[] message = new String[1];
        AlertDialog pairing = pairingDialog(message);

        // The receiving device's screen lists the controller, with the same code, until trusted.
        LanPairingFragment receiving = openScreen();
        // The first entry under peers is the waiting controller. Its summary is the code, which
        // must also appear in the controller's dialog message.
        Preference waiting = ((androidx.preference.PreferenceCategory) receiving.findPreference("peers")).getPreference(0);
        assertTrue(message[0], message[0].contains(waiting.getSummary()));
        waiting.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Once the controller is trusted, no peer is left waiting, so the peers category is
        // hidden.
        assertFalse(receiving.findPreference("peers").isVisible());

        // Confirmed on the controller, the queue moves to the receiver, which plays it.
        pairing.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Polls until the controller's copy of the queue is as long as the queue that was sent.
        Supysonic.await(() -> unnamed.ServiceController.queueFlow.getValue().size() == queue.size());
        List<String> read = new ArrayList<>();
        for (Object song : unnamed.ServiceController.queueFlow.getValue()) {
            read.add(((Child) song).getId());
        }
        assertEquals(queue, read);
        // Static fields on the receiver show that it was active and got exactly the songs that
        // were sent.
        assertTrue(LanReceiverService.lastActivityTime > 0);
        assertEquals(queue.size(), LanReceiverService.receivedItems.size());
        Preference device = controller.findPreference("controlledDevice");
        assertTrue(device.isVisible());
        // The controlled-device entry shows the receiver's advertised name as its summary.
        assertEquals(advertised.getServiceName(), device.getSummary().toString());

        // A tap on a row of the controller's queue sheet, which shows the receiver's queue, selects
        // that song on the receiver; a tap on a line of its synced lyrics seeks the receiver there.
        // Both devices share one player here, which goes on through the short songs: it is paused
        // first, so that only the receiver's select plays it again.
        QueueFragment sheet = QueueFragmentTest.openQueue(main);
        Supysonic.await(() -> sheet.composer != null && QueueFragmentTest.rows(sheet).contains("Rising Square"));
        service.getPlayer().pause();
        QueueFragmentTest.perform(sheet, "Rising Square", "onClick");
        // Both the title and playWhenReady are awaited, because after the pause only the
        // receiver's select starts playback again.
        Supysonic.await(() -> "Rising Square".equals(String.valueOf(service.getPlayer().getCurrentMediaItem().mediaMetadata.title))
                && service.getPlayer().getPlayWhenReady());
        LyricsPage lyrics = LyricsPageTest.openLyrics(main, service, service.getPlayer().getCurrentMediaItemIndex());
        Supysonic.await(() -> lyrics.synced != null);
        Spanned text = (Spanned) lyrics.lyricsView.getText();
        // The span on the second synced line. The test expects its click to seek the shared player
        // to position 600.
        text.getSpans(0, text.length(), LyricsSeekSpan.class)[1].onClick(lyrics.lyricsView);
        Supysonic.await(() -> service.getPlayer().getCurrentPosition() == 600);

        controller.findPreference("releaseControl").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Releasing control hides the controlled-device entry again.
        assertFalse(device.isVisible());
    }

    @Test
    public void anUnknownPeerIsRefusedUntilTrusted() throws Exception {
        // The service is bound without playing anything; this test only checks pairing and the
        // takeover.
        Playback.bind();
        NsdServiceInfo advertised = startReceiver();
        String receiverId = new String(advertised.getAttributes().get("id"));
        LanPairingFragment controller = openScreen();
        choose(controller, advertised, receiverId);
        // Confirmed before the receiver trusts the controller, so the receiver refuses it. The
        // device entry then shows the status built from lan_pair_first.
        pairingDialog(new String[1]).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Preference device = controller.findPreference("controlledDevice");
        // The expected text is built from the same string resources, so the comparison does not
        // depend on any literal wording.
        String refused = controller.getString(R.string.lan_device_status, advertised.getServiceName(), controller.getString(R.string.lan_pair_first));
        Supysonic.await(() -> device.getSummary() != null && refused.equals(device.getSummary().toString()));

        // Once trusted on the receiver, the receiver paired before is taken over at once.
        LanPairingFragment receiving = openScreen();
        ((androidx.preference.PreferenceCategory) receiving.findPreference("peers")).getPreference(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A second choose after the trust is granted. No pairing dialog is confirmed this time,
        // yet the activity must finish and the state must show connected.
        choose(controller, advertised, receiverId);
        Supysonic.await(() -> controller.requireActivity().isFinishing());
        Supysonic.await(() -> unnamed.ServiceController.currentState().connected);
    }

    @Test
    public void pairingFailuresShowTheirReason() throws Exception {
        // No playback is bound here; only the failure toasts are checked.
        NsdServiceInfo advertised = startReceiver();
        LanPairingFragment controller = openScreen();
        // A receiver that is not the one it advertises.
        choose(controller, advertised, "0123456789abcdef");
        // Each case is compared with its string resource as shown in the latest toast.
        Supysonic.await(() -> controller.getString(R.string.lan_identity_mismatch).equals(ShadowToast.getTextOfLatestToast()));

        // Nothing listening any more at the address resolved.
        java.net.ServerSocket closed = new java.net.ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        closed.close();
        advertised.setPort(closed.getLocalPort());
        // The id plays no part here, because the toast expected is the connection error.
        choose(controller, advertised, "");
        Supysonic.await(() -> controller.getString(R.string.lan_connect_error).equals(ShadowToast.getTextOfLatestToast()));

        // A listener that speaks no TLS.
        try (java.net.ServerSocket plain = new java.net.ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            // Accepts one connection and writes a plain HTTP reply. The controller's TLS client
            // cannot use this reply as a handshake, and the test expects lan_tls_error.
            Thread answer = new Thread(() -> {
                try (java.net.Socket socket = plain.accept()) {
                    socket.getOutputStream().write("HTTP/1.0 400 Bad Request\r\n\r\n".getBytes());
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
            });
            answer.start();
            advertised.setPort(plain.getLocalPort());
            choose(controller, advertised, "");
            // try-with-resources closes the listening socket once the toast has been seen.
            Supysonic.await(() -> controller.getString(R.string.lan_tls_error).equals(ShadowToast.getTextOfLatestToast()));
        }
    }
}
