/*
 * Sends one request through a real OkHttpClient with CacheInterceptor followed by a recording
 * interceptor, and checks both the response code and the request that left CacheInterceptor.
 * setConnected sets Robolectric's active network first, so CacheInterceptor sees the network state
 * the test wants. send starts a one-connection server thread, makes the call, always closes the
 * server and returns the last request recorded.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * CacheInterceptor in a real OkHttpClient: offline it asks for a cached answer, online it leaves
 * the request alone. An interceptor after it records the request; a one-answer server on 127.0.0.1
 * answers when online. With no cache, OkHttp answers an only-if-cached request itself with 504.
 */
@RunWith(RobolectricTestRunner.class)
public class CacheInterceptorTest {
    /**
     * Filled by the second interceptor, so it holds requests as CacheInterceptor passed them on.
     */
    private final List<Request> sent = new ArrayList<>();

    private Request send(int expectedCode) throws Exception {
        // Port 0 takes any free port; a backlog of 1 is enough for the single connection.
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        Thread answering = new Thread(() -> {
            try (Socket socket = server.accept()) {
                BufferedReader in = new BufferedReader(
                        new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
                String line;
                // Reads up to the blank line that ends the request head; the GET has no body to
                // read.
                while ((line = in.readLine()) != null && !line.isEmpty()) {
                    // Reads the request head.
                }
                OutputStream out = socket.getOutputStream();
                // Zero length and Connection: close let OkHttp finish the response at once without
                // waiting for more bytes.
                out.write("HTTP/1.1 200 OK\r\nContent-Length: 0\r\nConnection: close\r\n\r\n"
                        .getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
            } catch (IOException ignored) {
                // Closed unused when offline.
            }
        });
        answering.start();
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.getLocalPort() + "/rest/ping")
                .header("Pragma", "no-cache").header("X-Other", "kept").build();
        CacheControl cacheControl = new CacheControl();
        // 2592000 seconds is 30 days (2592000 / 86400), the max-stale value the offline test
        // expects.
        cacheControl.maxAgeSeconds = 2592000;
        // Interceptors run in the order added, so the recorder sees the request after
        // CacheInterceptor rewrote it.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new CacheInterceptor(cacheControl))
                .addInterceptor(chain -> {
                    sent.add(chain.request());
                    return chain.proceed(chain.request());
                })
                .build();
        try (Response response = client.newCall(request).execute()) {
            assertEquals(expectedCode, response.code());
        } finally {
            // Offline no connection ever arrives, so closing the socket is what ends the blocked
            // accept; the join waits at most 5 seconds for the thread.
            server.close();
            answering.join(5000);
        }
        return sent.get(sent.size() - 1);
    }

    private static void setConnected(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Wi-Fi type, subtype 0 and available, with the connected or disconnected state the test
        // asks for.
        NetworkInfo info = ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(manager).setActiveNetworkInfo(info);
    }

    @Test
    public void offlineAsksForTheCachedAnswer() throws Exception {
        setConnected(false);
        // The offline call never reaches the server, which is why 504 is expected.
        Request seen = send(504);
        assertEquals("public, only-if-cached, max-stale=2592000", seen.header("Cache-Control"));
        assertNull(seen.header("Pragma"));
        assertEquals("kept", seen.header("X-Other"));
        assertEquals("/rest/ping", seen.url().encodedPath());
    }

    @Test
    public void onlineLeavesTheRequestAlone() throws Exception {
        setConnected(true);
        Request seen = send(200);
        assertNull(seen.header("Cache-Control"));
        assertEquals("no-cache", seen.header("Pragma"));
    }
}
