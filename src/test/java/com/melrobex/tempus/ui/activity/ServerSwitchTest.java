/*
 * Seeds the shared preferences with a remote address and a local address, then watches which
 * address ends up in use. start writes both addresses and the credentials, clears App.client and
 * builds MainActivity. The tests then poll the preferences or the activity through await while the
 * main looper runs. The third test calls ServerSwitchState's network callback directly on a
 * created MediaService with Wi-Fi capabilities and expects the local address that does not answer
 * to be replaced by the server address.
 */
package com.melrobex.tempus.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.net.NetworkCapabilities;
import android.os.Looper;


import com.melrobex.tempus.App;
import com.melrobex.tempus.Playback;
import com.melrobex.tempus.Supysonic;
import com.melrobex.tempus.service.MediaService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.function.BooleanSupplier;

import unnamed.ServerSwitchState;

/**
 * Against supysonic: at the start MainActivity pings the address in use; when it does not
 * answer, the local address is used instead, and if that does not answer either, a notice says so.
 * In the media service, a network change checks the local address and leaves it when it does not
 * answer.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerSwitchTest {
    /** Nothing listens there: the connection is refused at once. */
    private static final String DEAD = "http://127.0.0.1:9";
    /**
     * The answering address; both kinds of test compare preferences and the client URL against it.
     */
    private static String url;

    @BeforeClass
    public static void startServer() throws Exception {
        url = Supysonic.start();
        // Retrofit delivers callbacks on the main looper only when this property reads "Dalvik".
        System.setProperty("java.vm.name", "Dalvik");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        Supysonic.stop();
    }

    private static MainActivity start(String server, String local) {
        // "server" and "in_use_server_address" both start at the given server, so any later change
        // to the in-use address comes from the switch under test.
        App.getPreferences().edit().putString("server", server).putString("local_address", local)
                .putString("in_use_server_address", server).putString("user", "admin").putString("password", "admin").apply();
        // Cleared so that a client left over from an earlier test does not answer the assertions
        // on App.client.
        App.client = null;
        Playback.bind();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Tries at most 200 rounds of 50 ms, about 10 seconds. Each round idles the main looper so
        // that callbacks posted there can run.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The final check makes a timeout fail the test instead of passing silently.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void switchesToTheLocalAddressThatAnswers() throws Exception {
        MainActivity activity = start(DEAD, url);
        SharedPreferences preferences = App.getPreferences();

        // The appearance of "open_subsonic" is taken here as the sign that the answering address
        // has been reached.
        await(() -> preferences.contains("open_subsonic"));
        assertEquals(url, preferences.getString("in_use_server_address", null));
        // The client's URL is the address in use followed by "/rest/".
        assertEquals(url + "/rest/", App.client.getServerUrl());
        assertNull(activity.unreachableNotice);
    }

    @Test
    public void givesNoticeWhenNeitherAddressAnswers() throws Exception {
        // Port 10 does not answer either, so both the server and the local address fail.
        MainActivity activity = start(DEAD, "http://127.0.0.1:10");

        await(() -> activity.unreachableNotice != null);
        // The in-use address ends on the local one, even though it does not answer.
        assertEquals("http://127.0.0.1:10", App.getPreferences().getString("in_use_server_address", null));
        // The notice's view has a parent, so it is attached and shown.
        assertNotNull(activity.unreachableNotice.getView().getParent());
        // getLong defaults to 0 when the key is absent, so a positive value means the failure was
        // recorded.
        assertTrue(App.getPreferences().getLong("server_unreachable", 0L) > 0L);
    }

    @Test
    public void aNetworkChangeLeavesTheLocalAddressThatDoesNotAnswer() throws Exception {
        App.getPreferences().edit().putString("server", url).putString("local_address", DEAD)
                .putString("in_use_server_address", DEAD).putString("user", "admin").putString("password", "admin").apply();
        ServiceController<MediaService> controller = Robolectric.buildService(MediaService.class).create();
        MediaService service = controller.get();
        // Set to a non-zero value so that the reset to 0 asserted below can be seen.
        service.reconnectStartTime = 1L;
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);

        // The callback is called directly instead of being triggered through ConnectivityManager.
        new ServerSwitchState(service).onCapabilitiesChanged(ShadowNetwork.newInstance(7), wifi);

        await(() -> url.equals(App.getPreferences().getString("in_use_server_address", null)));
        assertEquals(url + "/rest/", App.client.getServerUrl());
        assertEquals(0L, service.reconnectStartTime);
        // Destroyed so that the service does not outlive this test.
        controller.destroy();
    }
}
