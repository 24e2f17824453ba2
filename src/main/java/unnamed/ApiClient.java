/*
 * Holds one server login and hands out service clients for it: each getter builds its client on
 * the first call, passing this ApiClient, its config or a shared Retrofit, and returns that same
 * instance afterwards. The server URL and the request parameters are read from config each time
 * they are asked for, while the Retrofit behind the podcast and annotation clients is built only
 * once.
 */
package unnamed;

import java.util.HashMap;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Subsonic client for one server login: its REST base URL, the parameters of every request,
 * and the service clients of the API, each made when first asked for.
 */
public final class ApiClient {
    /**
     * Shared with every client made here; the podcast client receives it directly.
     */
    public final ClientConfig config;
    /** The search client (search3). */
    public SubsonicClient searchingClient;
    /** The media library scanning client, made by the settings screen when first needed. */
    public MediaLibraryScanningClient k;
    private SubsonicClient systemClient;
    private MultiRoleHolder browsingService;
    private Collection2 albumListClient;
    private Collection2 bookmarksClient;
    private PlaylistClient playlistClient;
    private PodcastClient podcastClient;
    private InternetRadioClient internetRadioClient;
    private MediaAnnotationService.Client mediaAnnotationClient;
    private Collection2 sharingClient;
    /**
     * Built lazily by retrofit() and shared by the podcast and annotation clients.
     */
    private Retrofit retrofit;

    public ApiClient(ClientConfig config) {
        this.config = config;
    }

    /** The server's REST base, such as http://host:4040/rest/, or null without an address. */
    public String getServerUrl() {
        String address = config.address;
        if (address == null) {
            return null;
        }
        // Appending either "rest/" or "/rest/" keeps a single slash between the address and rest,
        // whether or not the address already ends with one, and the result always ends in a slash.
        return address.endsWith("/") ? address + "rest/" : address + "/rest/";
    }

    /**
     * Delegates to config on every call; nothing is cached here.
     */
    public HashMap<String, String> getParams() {
        return config.getParams();
    }

    /** The system client: ping and the OpenSubsonic extensions. */
    public SubsonicClient getApi() {
        if (systemClient == null) {
            // Made on the first call and kept; every getter below follows this pattern, so
            // repeated calls return the same instance.
            systemClient = new SubsonicClient(this, 12);
        }
        return systemClient;
    }

    /** The browsing client: albums, artists and songs by id. */
    public MultiRoleHolder getBrowsingService() {
        if (browsingService == null) {
            browsingService = new MultiRoleHolder(this);
        }
        return browsingService;
    }

    /** The album and song list client: album lists and starred items. */
    public Collection2 getAlbumListClient() {
        if (albumListClient == null) {
            albumListClient = new Collection2(this, 23);
        }
        return albumListClient;
    }

    /** The play queue and bookmarks client. */
    public Collection2 getBookmarksClient() {
        if (bookmarksClient == null) {
            bookmarksClient = new Collection2(this, 24);
        }
        return bookmarksClient;
    }

    public PlaylistClient getPlaylistClient() {
        if (playlistClient == null) {
            playlistClient = new PlaylistClient(this);
        }
        return playlistClient;
    }

    public PodcastClient getPodcastClient() {
        if (podcastClient == null) {
            // The podcast client gets config, a new session over this client and the shared
            // Retrofit, rather than this ApiClient itself.
            podcastClient = new PodcastClient(config, new SubsonicSession(this), retrofit());
        }
        return podcastClient;
    }

    public InternetRadioClient getInternetRadioClient() {
        if (internetRadioClient == null) {
            internetRadioClient = new InternetRadioClient(this);
        }
        return internetRadioClient;
    }

    /** The annotation client: star and unstar. */
    public MediaAnnotationService.Client getMediaAnnotationClient() {
        if (mediaAnnotationClient == null) {
            // Uses the same Retrofit as the podcast client, so both use the base URL that was
            // fixed when it was first built.
            mediaAnnotationClient = new MediaAnnotationService.Client(this, retrofit());
        }
        return mediaAnnotationClient;
    }

    /** The sharing client: the server's shares (Collection2's other kind). */
    public Collection2 getSharingClient() {
        if (sharingClient == null) {
            sharingClient = new Collection2(this, 0);
        }
        return sharingClient;
    }

    /** Retrofit for the server's REST base; a placeholder base stands in without an address. */
    private Retrofit retrofit() {
        if (retrofit == null) {
            // Retrofit requires a base URL that ends in a slash, which getServerUrl's result
            // always has; the fallback keeps baseUrl from receiving null.
            String url = getServerUrl();
            // The base is fixed at this first build; if the address changes later, only
            // getServerUrl reflects it, not the Retrofit clients.
            retrofit = new Retrofit.Builder().baseUrl(url == null ? "https://localhost/rest/" : url)
                    .addConverterFactory(GsonConverterFactory.create()).build();
        }
        return retrofit;
    }
}
