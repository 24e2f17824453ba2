/*
 * Reads the host once, at construction, from the OkHttp HttpUrl.
 */
package unnamed;

import okhttp3.HttpUrl;

/**
 * A parsed http(s) URL.
 */
public final class ParsedUrl {
    public final HttpUrl url;
    public final String host;

    public ParsedUrl(HttpUrl url) {
        this.url = url;
        this.host = url.host();
    }
}
