/*
 * Checks the Subsonic query parameters ClientConfig builds for each way of signing in, and the
 * client App builds from saved preferences. params makes a config for user admin and returns its
 * parameters for the given password, saved token, low-security flag and saved salt.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.melrobex.tempus.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * The auth parameters of the Subsonic client, and the client that the app makes from a saved login.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientConfigTest {
    private static Map<String, String> params(String password, String token, boolean lowSecurity, String salt) {
        ClientConfig config = new ClientConfig();
        config.username = "admin";
        // Arguments go in the order password, token, lowSecurity, salt; null token and salt mean
        // none was saved.
        config.configure(password, token, lowSecurity, salt);
        return config.getParams();
    }

    @Test
    public void sendsThePasswordOnlyForLowSecurityAndATokenOtherwise() {
        Map<String, String> plain = params("secret", null, true, null);
        assertEquals("secret", plain.get("p"));
        assertFalse(plain.containsKey("t") || plain.containsKey("s"));

        // Without low security and without a saved token, the token is md5 of the password
        // followed by the salt.
        Map<String, String> salted = params("secret", null, false, null);
        assertNull(salted.get("p"));
        assertEquals(ClientConfig.md5("secret" + salted.get("s")), salted.get("t"));
        // Each configure draws a new salt, so two configs for the same password differ.
        assertNotEquals(salted.get("s"), params("secret", null, false, null).get("s"));
        // The Subsonic API's own example: password sesame, salt c19b2d.
        assertEquals("26719a1196d2a940705a59634eb18eab", ClientConfig.md5("sesamec19b2d"));

        // A saved token and salt are sent as given rather than computed again.
        Map<String, String> saved = params("secret", "abc", false, "xyz");
        assertEquals("abc", saved.get("t"));
        assertEquals("xyz", saved.get("s"));
        for (Map<String, String> each : new Map[] {plain, salted, saved}) {
            assertEquals("admin", each.get("u"));
            assertEquals("json", each.get("f"));
        }
    }

    @Test
    public void appClientUsesTheAddressInUseAndTheSavedLogin() {
        // Both the server and the in-use address are saved; the client must use the in-use one.
        App.getPreferences().edit().putString("server", "http://remote:4040").putString("in_use_server_address", "http://127.0.0.1:4040/")
                .putString("user", "admin").putString("password", "secret").apply();
        ApiClient client = App.getSubsonicClient(true);
        // The trailing slash of the in-use address is kept, and "rest/" is appended after it.
        assertEquals("http://127.0.0.1:4040/rest/", client.getServerUrl());
        assertEquals("admin", client.getParams().get("u"));
        assertEquals(ClientConfig.md5("secret" + client.getParams().get("s")), client.getParams().get("t"));
        // The call with false must give a client equal to the one built with true.
        assertEquals(client, App.getSubsonicClient(false));
    }
}
