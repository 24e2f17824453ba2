/*
 * Builds the query parameters for each Subsonic request from a username and the login details.
 * configure must be called after username is set, and again whenever the login changes, because
 * the map is rebuilt on each call. getParams hands out the live map, so a caller sees later
 * reconfigurations.
 */
package unnamed;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;

/**
 * A server login as the Subsonic API takes it: the address, and the query parameters that go with
 * every request (u, then p for a low-security login or t and s, then v, c and f).
 */
public final class ClientConfig {
    public static final String API_VERSION = "1.16.1";
    public static final String CLIENT_NAME = "android-subsonic-client";

    public String address;
    public String username;
    /**
     * Filled only by configure. Before the first call it is empty.
     */
    private final HashMap<String, String> params = new HashMap<>();

    /**
     * A low-security login sends the password itself. Otherwise a saved token and salt are sent
     * as they are, or, without them, a new salt and the MD5 of the password followed by it.
     */
    public void configure(String password, String token, boolean lowSecurity, String salt) {
        // Clearing first means no leftover p from a low-security login sits beside t and s, or the
        // other way round.
        params.clear();
        params.put("u", username);
        if (lowSecurity) {
            params.put("p", password);
        } else if (token != null && salt != null) {
            params.put("t", token);
            params.put("s", salt);
        } else {
            // A 64-bit random number in hex has at most 16 digits and fewer when it has leading
            // zeros. Each such login gets a new salt, so its token changes on every call.
            String newSalt = new BigInteger(64, new SecureRandom()).toString(16);
            // The token is the MD5 of the password followed by that same salt, which is sent
            // alongside as s.
            params.put("t", md5(password + newSalt));
            params.put("s", newSalt);
        }
        params.put("v", API_VERSION);
        params.put("c", CLIENT_NAME);
        params.put("f", "json");
    }

    /**
     * Returns the map itself rather than a copy.
     */
    public HashMap<String, String> getParams() {
        return params;
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // %032x keeps the leading zeros that BigInteger drops, so a digest that starts with a
            // 0x0A byte still gives 32 hex digits, beginning with "0a".
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
