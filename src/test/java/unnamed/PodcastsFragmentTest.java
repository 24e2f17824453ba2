/*
 * Drives the library's podcasts screen in Robolectric against a Supysonic server and a local
 * HttpServer. That server serves an RSS feed, one episode's MP3, and a second Subsonic endpoint
 * whose calls, ping aside, answer 501. Each test signs in through open, which binds playback and
 * walks from the library to the podcasts screen. The screen and sheet helpers idle the main looper
 * and fetch the fragment now shown. Server state is checked separately through ask, a direct REST
 * call made with the admin account.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.Playback;
import com.melrobex.tempus.Supysonic;
import com.melrobex.tempus.service.MediaService;
import com.melrobex.tempus.subsonic.models.PodcastChannel;
import com.melrobex.tempus.ui.activity.MainActivity;
import com.melrobex.tempus.ui.fragment.PodcastChannelCatalogueFragment;
import com.melrobex.tempus.ui.fragment.PodcastChannelPageFragment;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * Against the stand-in's podcasts: a channel is added by the URL of a feed that this test
 * serves, opened, and its episode downloaded on the server, played and deleted; the catalogue
 * deletes a channel; a server that answers 501 says that it has no podcasts.
 */
@RunWith(RobolectricTestRunner.class)
public class PodcastsFragmentTest {
    private static String url;
    private static String feed;
    private static HttpServer files;
    private static MediaService service;

    @BeforeClass
    public static void startServer() throws Exception {
        url = Supysonic.start();
        // Retrofit answers on the main thread only on Android's VM, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
        // The feed, its episodes' media (a song of the library), and a server without podcasts.
        files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + files.getAddress().getPort();
        feed = base + "/feed.xml";
        // An item template whose three placeholders are title, publication date and file name;
        // each enclosure points at base plus that name with .mp3.
        String item = "<item><title>%s</title><pubDate>%s</pubDate><enclosure url=\"" + base + "/%s.mp3\" type=\"audio/mpeg\"/></item>";
        serve("/feed.xml", 200, ("<rss><channel><title>Tone Talk</title><description>About tones</description>"
                + String.format(item, "Episode One", "Mon, 01 Jan 2024 10:00:00 GMT", "one")
                + String.format(item, "Episode Two", "Tue, 02 Jan 2024 10:00:00 GMT", "two") + "</channel></rss>").getBytes(StandardCharsets.UTF_8));
        // Only the first episode's media is served, and only that episode is downloaded below.
        serve("/one.mp3", 200, Files.readAllBytes(Paths.get("target/supysonic/music/The Sine Waves/First Light/01 Morning Tone.mp3")));
        // HttpServer routes by the longest matching path prefix, so /none/rest/ping answers ok
        // while every other call under /none/rest/ gets 501.
        serve("/none/rest/", 501, new byte[0]);
        serve("/none/rest/ping", 200, "{\"subsonic-response\":{\"status\":\"ok\",\"version\":\"1.16.1\"}}".getBytes(StandardCharsets.UTF_8));
        files.start();
    }

    private static void serve(String path, int status, byte[] body) {
        files.createContext(path, exchange -> {
            // A length of -1 tells HttpServer there is no body, which the 501 response uses.
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    @AfterClass
    public static void stopServer() throws Exception {
        files.stop(0);
        Supysonic.stop();
    }

    private static String ask(String method) throws Exception {
        // Adds the auth parameters with & when the method already carries a query and with ?
        // otherwise, so createPodcastChannel?url=... gets &u=admin. The argument is not
        // URL-encoded.
        try (InputStream in = new URL(url + "/rest/" + method + (method.contains("?") ? "&" : "?") + "u=admin&p=admin&v=1.10.2&c=test&f=json").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static MainActivity open(String server) throws Exception {
        Supysonic.signIn(server, "podcast-id");
        service = Playback.bind();
        // The activity is built after sign-in and binding, then sent to the library, whose
        // podcasts entry opens the screen under test.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.navController.navigate(R.id.libraryFragment);
        ((Fragment) screen(activity)).requireView().findViewById(R.id.library_podcasts).performClick();
        return activity;
    }

    private static <T> T screen(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        // An unchecked cast to whatever type the caller assigns; a wrong screen fails there with
        // ClassCastException.
        return (T) activity.navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static DialogFragment sheet(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> shown = activity.navHost.getChildFragmentManager().getFragments();
        // The last fragment in the navigation host's child manager is taken as the sheet shown
        // most recently.
        return (DialogFragment) shown.get(shown.size() - 1);
    }

    /** The row of the list at position, once laid out. */
    private static View row(Object list, int position) {
        RecyclerView recycler = (RecyclerView) list;
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 2000);
        // Position is a child index among laid-out rows, which equals the adapter position only
        // while the list sits at its top.
        return recycler.getChildAt(position);
    }

    /** Opens the podcasts screen's channel editor. */
    private static PodcastChannelEditorDialog editor(PodcastsFragment podcasts) {
        podcasts.requireView().findViewById(R.id.podcasts_add_channel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Assumes the editor is the podcasts fragment's first child fragment.
        return (PodcastChannelEditorDialog) podcasts.getChildFragmentManager().getFragments().get(0);
    }

    /**
     * No looper idle follows the press, so callers wait for the outcome themselves.
     */
    private static void save(PodcastChannelEditorDialog editor, String rss) {
        editor.binding.urlInput.setText(rss);
        ((ScreenHost) editor.dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aChannelAddedByItsFeedHasItsEpisodeDownloadedPlayedAndDeleted() throws Exception {
        MainActivity activity = open(url);
        PodcastsFragment podcasts = screen(activity);
        // With no channels yet, the screen shows its empty container once loading ends.
        Supysonic.await(() -> podcasts.binding.emptyContainer.getVisibility() == View.VISIBLE);

        // An empty URL is refused in the field; the feed's is sent, and the channel shows.
        PodcastChannelEditorDialog editor = editor(podcasts);
        // A URL of only spaces is refused: the field gets an error and the dialog stays open.
        save(editor, "  ");
        assertEquals("Required", editor.binding.urlInput.getError().toString());
        assertTrue(editor.dialog.isShowing());
        save(editor, feed);
        // The channel is created on the server and the list refreshed asynchronously, hence the
        // wait.
        Supysonic.await(() -> podcasts.itemAdapter.getItemCount() == 1);
        assertEquals(View.GONE, podcasts.binding.emptyContainer.getVisibility());
        // No episode has been downloaded yet, so the newest list is empty.
        assertEquals(0, podcasts.filteredAdapter.getItemCount());
        row(podcasts.requireView().findViewById(R.id.podcasts_channel_recycler_view), 0).performClick();

        // The channel's page downloads the first episode on the server (not yet among the newest).
        PodcastChannelPageFragment page = screen(activity);
        // The feed's two items show as the channel's episodes.
        Supysonic.await(() -> page.episodeAdapter.getItemCount() == 2);
        row(page.requireView().findViewById(R.id.podcast_channel_page_recycler_view), 0).findViewById(R.id.podcast_episode_download_button).performClick();
        // Polls the server itself until an episode's status is completed; the lambda cannot throw
        // checked exceptions, so they are wrapped.
        Supysonic.await(() -> {
            try {
                return ask("getNewestPodcasts").contains("\"status\":\"completed\"");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });

        // Downloaded, it is the newest episode, and plays from the server.
        activity.navController.navigateUp();
        // Navigating up shows the podcasts screen again, so it is fetched afresh rather than
        // reused.
        PodcastsFragment back = screen(activity);
        Supysonic.await(() -> back.filteredAdapter.getItemCount() == 1);
        View episode = row(back.requireView().findViewById(R.id.podcasts_newest_recycler_view), 0);
        assertEquals("Episode One", ((TextView) episode.findViewById(R.id.podcast_episode_title_text_view)).getText().toString());
        episode.performClick();
        Supysonic.await(() -> service.getPlayer().getMediaItemCount() == 1);
        // Playback uses a server URI carrying the episode's id, which begins with ps-.
        assertTrue(service.getPlayer().getMediaItemAt(0).localConfiguration.uri.toString().contains("id=ps-"));

        // Its sheet deletes the download.
        episode.findViewById(R.id.podcast_episode_more_button).performClick();
        DialogFragment sheet = sheet(activity);
        sheet.requireView().findViewById(R.id.podcast_episode_sheet_delete_text_view).performClick();
        Supysonic.await(() -> "Podcast episode deleted".equals(ShadowToast.getTextOfLatestToast()));
        // After the toast, the server lists the episode with status deleted.
        assertTrue(ask("getPodcasts").contains("\"status\":\"deleted\""));
    }

    @Test
    public void theCatalogueDeletesAChannelFromItsSheet() throws Exception {
        // The channel is created on the server directly, before the activity opens, so the
        // catalogue has one to show.
        ask("createPodcastChannel?url=" + feed);
        MainActivity activity = open(url);
        PodcastsFragment podcasts = screen(activity);
        Supysonic.await(() -> podcasts.itemAdapter.getItemCount() > 0);
        podcasts.requireView().findViewById(R.id.podcasts_see_all).performClick();
        PodcastChannelCatalogueFragment catalogue = screen(activity);
        RecyclerView list = catalogue.requireView().findViewById(R.id.podcast_channel_catalogue_recycler_view);
        Supysonic.await(() -> list.getAdapter().getItemCount() > 0);
        // The first channel's id is read from the adapter, to check that it is gone from the
        // server after deletion.
        String id = ((PodcastChannel) ((PodcastChannelItemHolder.Adapter) list.getAdapter()).channels.get(0)).getId();
        assertEquals("Tone Talk", ((TextView) row(list, 0)).getText().toString());

        row(list, 0).performLongClick();
        DialogFragment sheet = sheet(activity);
        sheet.requireView().findViewById(R.id.podcast_channel_sheet_delete_text_view).performClick();
        Supysonic.await(() -> "Podcast channel deleted".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ask("getPodcasts").contains("\"id\":\"" + id + "\""));
    }

    @Test
    public void aServerWithoutPodcastsSaysSo() throws Exception {
        // Signs in to the /none endpoint, whose ping succeeds but whose podcast calls answer 501.
        MainActivity activity = open("http://127.0.0.1:" + files.getAddress().getPort() + "/none");
        PodcastsFragment podcasts = screen(activity);
        save(editor(podcasts), feed);
        View root = podcasts.requireView().getRootView();
        // The failed save is reported in a Material snackbar on the root view.
        Supysonic.await(() -> root.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("This server does not support podcasts",
                ((TextView) root.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());

        Bundle bundle = new Bundle();
        // That server lists no channels, so the sheet is opened by navigation with a channel built
        // from JSON.
        bundle.putParcelable("PODCAST_CHANNEL_OBJECT", new Gson().fromJson("{\"id\":\"pc-1\",\"title\":\"Tone Talk\"}", PodcastChannel.class));
        activity.navController.navigate(R.id.podcastChannelBottomSheetDialog, bundle);
        DialogFragment sheet = sheet(activity);
        sheet.requireView().findViewById(R.id.podcast_channel_sheet_delete_text_view).performClick();
        // Deleting through that sheet also meets the 501 and says so in a toast.
        Supysonic.await(() -> "Podcasts are not supported by this server".equals(ShadowToast.getTextOfLatestToast()));
    }
}
