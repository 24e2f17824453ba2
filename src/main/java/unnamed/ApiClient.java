package unnamed;

import java.util.HashMap;

/**
 * The Subsonic client for one server login: its REST base URL and the parameters of every request.
 */
public final class ApiClient {
    public final ClientConfig config;

    public ApiClient(ClientConfig config) {
        this.config = config;
    }

    /** The server's REST base, such as http://host:4040/rest/, or null without an address. */
    public String getServerUrl() {
        String address = config.address;
        if (address == null) {
            return null;
        }
        return address.endsWith("/") ? address + "rest/" : address + "/rest/";
    }

    public String getUsername() {
        return config.username;
    }

    public HashMap<String, String> getParams() {
        return config.getParams();
    }
}
