/*
 * Runs the home screen's radio section in Robolectric against four servers: a Supysonic server, a
 * radio directory served by a Python child process, a small HTTP server for a logo, and a raw
 * socket that streams an MP3 with an ICY title block. All servers start once for the class, and
 * each test signs in again, binds playback and rebuilds the activity through startHome. Helpers
 * open the editor dialog, type into its fields and press its buttons. Other helpers poll laid-out
 * lists until a row with the wanted text appears. The tests cover three cases: adding a directory
 * station that plays with its live title, a directory search that finds nothing, and a station
 * kept on the device with its logo.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;
import com.melrobex.tempus.Playback;
import com.melrobex.tempus.Supysonic;
import com.melrobex.tempus.service.MediaService;
import com.melrobex.tempus.subsonic.models.InternetRadioStation;
import com.melrobex.tempus.ui.activity.MainActivity;
import com.melrobex.tempus.ui.fragment.HomeFragment;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.imageio.ImageIO;

/**
 * From the home screen against supysonic's radio stations: a station found in the radio
 * directory (the stand-in stubs/radio_browser.py) is saved on the server and plays, and a
 * stream's live title shows; a station kept on the device keeps its logo, is edited and deleted;
 * the directory says when it finds nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class InternetRadioTest {
    private static String url;
    private static String base;
    private static String streamUrl;
    private static String directoryUrl;
    private static Process directory;
    private static HttpServer files;
    /**
     * Bound anew in startHome; the first test reads the player's media items through it.
     */
    private static MediaService service;

    @BeforeClass
    public static void startServers() throws Exception {
        url = Supysonic.start();
        // Retrofit answers on the main thread only on Android's VM, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
        directory = new ProcessBuilder("python3", "stubs/radio_browser.py", "0").start();
        // Blocks until the script prints its first line, which is taken as the directory's base
        // URL.
        directoryUrl = new BufferedReader(new InputStreamReader(directory.getInputStream())).readLine();
        // A logo, and a stream that sends its title (ICY) after its first 8192 bytes.
        files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The server was bound to port 0, so the system picked a free port, which is read back
        // here.
        base = "http://127.0.0.1:" + files.getAddress().getPort();
        ByteArrayOutputStream logo = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", logo);
        serve("/logo.png", logo.toByteArray(), "image/png");
        // The library's MP3 must exist and be longer than 8192 bytes, since the stream splits it
        // there.
        byte[] song = Files.readAllBytes(Paths.get("target/supysonic/music/The Sine Waves/First Light/01 Morning Tone.mp3"));
        byte[] title = "StreamTitle='The Sine Waves - Morning Tone';".getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // ICY framing: after icy-metaint audio bytes comes one length byte counting 16-byte
        // blocks, so 3 means 48 bytes of metadata. The title text is 44 bytes, padded with 4 zero
        // bytes to fill the 48, and the rest of the song follows.
        stream.write(song, 0, 8192);
        stream.write(3);
        stream.write(title);
        stream.write(new byte[48 - title.length]);
        stream.write(song, 8192, song.length - 8192);
        files.start();
        // The stream's server writes its headers as such servers do, in lower case.
        ServerSocket icy = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        streamUrl = "http://127.0.0.1:" + icy.getLocalPort() + "/icy";
        // Serves connections one at a time on a single daemon thread; the socket is never closed,
        // so the loop lasts until the JVM exits.
        Thread streamer = new Thread(() -> {
            while (!icy.isClosed()) {
                try (Socket socket = icy.accept()) {
                    // Reads and discards the request headers up to the blank line; count() forces
                    // the lazy stream to run.
                    new BufferedReader(new InputStreamReader(socket.getInputStream())).lines().takeWhile(line -> !line.isEmpty()).count();
                    // Each response carries the whole buffer with its exact length and closes the
                    // connection, so every request replays the stream from its first byte.
                    socket.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Type: audio/mpeg\r\nicy-metaint: 8192\r\nContent-Length: "
                            + stream.size() + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                    stream.writeTo(socket.getOutputStream());
                } catch (IOException e) {
                    // the next request, or the end of the test
                }
            }
        });
        streamer.setDaemon(true);
        streamer.start();
    }

    private static void serve(String path, byte[] body, String type) {
        // Registers one fixed response per path; its length is known, so the body is sent with a
        // fixed length.
        files.createContext(path, exchange -> {
            exchange.getResponseHeaders().add("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    @AfterClass
    public static void stopServers() throws Exception {
        // stop(0) closes the file server without waiting for open exchanges.
        files.stop(0);
        directory.destroy();
        Supysonic.stop();
    }

    private static HomeFragment startHome() throws Exception {
        Supysonic.signIn(url, "radio-id");
        service = Playback.bind();
        // The directory URL is stored and the static client cleared before the activity is built,
        // so each test begins with no client instance.
        App.getPreferences().edit().putString("radio_browser_url", directoryUrl).apply();
        RadioBrowserClient.instance = null;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (HomeFragment) activity.navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The id of the station that the home screen shows under name. */
    private static String stationId(HomeFragment home, String name) {
        // Scans the adapter's items in order and returns the first matching id; the null returned
        // when no station has the name is what the delete check waits for.
        for (Object station : home.radioAdapter.items) {
            if (name.equals(((InternetRadioStation) station).getName())) {
                return ((InternetRadioStation) station).getId();
            }
        }
        return null;
    }

    /** The editor that the home screen shows. */
    private static RadioEditorDialog editor(HomeFragment home) {
        shadowOf(Looper.getMainLooper()).idle();
        // Assumes the editor is the home fragment's first child fragment once the transaction has
        // run.
        return (RadioEditorDialog) home.getChildFragmentManager().getFragments().get(0);
    }

    private static void press(RadioEditorDialog editor, int button) {
        ((ScreenHost) editor.dialog).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(View field, String text) {
        ((TextView) field).setText(text);
    }

    /** The tile or row of the list that shows text, or null. */
    private static TextView find(Object list, String text) {
        RecyclerView recycler = (RecyclerView) list;
        // Lays the list out so rows exist; only rows inside the 1000 by 2000 frame are searched.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 2000);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            // Matching by prefix lets a row such as Danube Classic (Austria) be found by its name
            // alone.
            if (((TextView) recycler.getChildAt(i)).getText().toString().startsWith(text)) {
                return (TextView) recycler.getChildAt(i);
            }
        }
        return null;
    }

    /** The tile or row of the list that shows text, once it shows it. */
    private static TextView row(Object list, String text) throws Exception {
        // Polls until a row shows, then searches once more, because the lambda can only return a
        // boolean.
        Supysonic.await(() -> find(list, text) != null);
        return find(list, text);
    }

    /** Opens the editor's directory search and searches it by name and country. */
    private static void search(RadioEditorDialog editor, String name, String country) {
        // The directory button is pressed only while no suggestion popup exists, so a second
        // search reuses the one already open.
        if (editor.suggestionPopup == null) {
            ((View) editor.editorBinding.searchDirectoryButton).performClick();
        }
        type(editor.binding.searchName, name);
        // The country is typed as text into the dropdown; the tests pass an empty string for no
        // country.
        type(editor.binding.countryDropdown, country);
        editor.binding.searchButton.performClick();
    }

    @Test
    public void aStationFromTheDirectoryIsSavedOnTheServerAndPlaysWithItsLiveTitle() throws Exception {
        HomeFragment home = startHome();
        home.requireView().findViewById(R.id.home_radio_add_button).performClick();
        RadioEditorDialog editor = editor(home);
        // The name is required.
        press(editor, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Required", ((TextView) editor.editorBinding.nameInput).getError().toString());

        // The directory's stations named "classic", most voted first; one fills the editor.
        search(editor, "classic", "");
        // Two directory stations match, and the results fill asynchronously, hence the wait.
        Supysonic.await(() -> editor.resultsHolder.getItemCount() == 2);
        row(editor.binding.resultsRecycler, "Danube Classic (Austria)").performClick();
        // Picking a result copies its stream URL into the editor; the test then swaps in the local
        // ICY stream so that playback reaches a server that answers.
        assertEquals("http://127.0.0.1:9/danube", ((TextView) editor.editorBinding.streamUrlInput).getText().toString());
        type(editor.editorBinding.streamUrlInput, streamUrl);
        press(editor, DialogInterface.BUTTON_POSITIVE);

        // Saved on the server, it shows on the home screen, and plays with the stream's title.
        row(home.binding.radioRecyclerView, "Danube Classic").performClick();
        // Playing the station queues exactly one media item, whose URI is the stream URL.
        Supysonic.await(() -> service.getPlayer().getMediaItemCount() == 1);
        assertEquals(streamUrl, service.getPlayer().getMediaItemAt(0).localConfiguration.uri.toString());
        // The title can only arrive after the player has read 8192 bytes and the metadata block,
        // so it is awaited; the artist carries the station's name.
        Supysonic.await(() -> "The Sine Waves - Morning Tone".contentEquals(String.valueOf(service.getPlayer().getMediaItemAt(0).mediaMetadata.title)));
        assertEquals("Danube Classic", service.getPlayer().getMediaItemAt(0).mediaMetadata.artist.toString());
    }

    @Test
    public void theDirectorySaysWhenItFindsNothing() throws Exception {
        HomeFragment home = startHome();
        home.requireView().findViewById(R.id.home_radio_add_button).performClick();
        RadioEditorDialog editor = editor(home);
        // An empty name with no country is refused in the field, and three suggestions are still
        // loaded.
        search(editor, "", "");
        assertEquals("Enter a name or choose a country", ((TextView) editor.binding.searchName).getError().toString());
        Supysonic.await(() -> editor.suggestions.size() == 3);

        search(editor, "", "Germany");
        Supysonic.await(() -> editor.resultsHolder.getItemCount() == 2);
        // A search with no hits empties the results and shows the empty text.
        search(editor, "zzz", "Norway");
        Supysonic.await(() -> editor.resultsHolder.getItemCount() == 0);
        assertEquals(View.VISIBLE, editor.binding.emptyText.getVisibility());
    }

    @Test
    public void aStationKeptOnTheDeviceKeepsItsLogoAndIsEditedThenDeleted() throws Exception {
        HomeFragment home = startHome();
        home.requireView().findViewById(R.id.home_radio_add_button).performClick();
        RadioEditorDialog editor = editor(home);
        ((MaterialButtonToggleGroup) editor.editorBinding.sourceToggle).check(R.id.radio_source_local);
        // Choosing the local source makes the cover art URL field visible.
        assertEquals(View.VISIBLE, editor.editorBinding.coverArtUrlLayout.getVisibility());
        type(editor.editorBinding.nameInput, "Home FM");
        type(editor.editorBinding.streamUrlInput, streamUrl);
        type(editor.editorBinding.coverArtInput, base + "/logo.png");
        press(editor, DialogInterface.BUTTON_POSITIVE);

        // Its logo is kept on the device, and shows once the section reloads (a long press on its title).
        row(home.binding.radioRecyclerView, "Home FM");
        String id = stationId(home, "Home FM");
        // Stations kept on the device get ids beginning local_.
        assertTrue(id.startsWith("local_"));
        // The logo is downloaded into the cover art cache in the background, hence the wait for
        // its file.
        Supysonic.await(() -> CoverArtCache.getStationFile(id).exists());
        home.requireView().findViewById(R.id.home_radio_title).performLongClick();
        // Index 1 of getCompoundDrawables is the top drawable, so a non-null value means the logo
        // sits above the row's text.
        Supysonic.await(() -> find(home.binding.radioRecyclerView, "Home FM").getCompoundDrawables()[1] != null);

        // A long press edits it: renamed, then deleted with its logo.
        row(home.binding.radioRecyclerView, "Home FM").performLongClick();
        RadioEditorDialog edit = editor(home);
        // The editor opened by a long press is filled from the saved station, logo URL included.
        assertEquals(base + "/logo.png", ((TextView) edit.editorBinding.coverArtInput).getText().toString());
        type(edit.editorBinding.nameInput, "Home Radio");
        press(edit, DialogInterface.BUTTON_POSITIVE);
        row(home.binding.radioRecyclerView, "Home Radio").performLongClick();
        // The neutral button deletes the station; both its row and its cached logo file must go.
        press(editor(home), DialogInterface.BUTTON_NEUTRAL);
        Supysonic.await(() -> stationId(home, "Home Radio") == null);
        Supysonic.await(() -> !CoverArtCache.getStationFile(id).exists());
    }
}
