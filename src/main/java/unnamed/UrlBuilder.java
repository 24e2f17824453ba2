/*
 * A two-step parse: parse stores a result and build turns it into a ParsedUrl.
 */
package unnamed;

import okhttp3.HttpUrl;

/**
 * Parses a URL, optionally against a base; build() throws IllegalArgumentException when it is
 * not a valid http(s) URL.
 */
public final class UrlBuilder {
    public HttpUrl parsed;

    public void parse(HttpUrl base, String input) {
        // With a base, relative input such as "../b" resolves against it. HttpUrl.parse and
        // resolve return null on invalid input, which build then rejects.
        parsed = base == null ? HttpUrl.parse(input) : base.resolve(input);
    }

    public ParsedUrl build() {
        if (parsed == null) {
            throw new IllegalArgumentException("not an http or https URL");
        }
        return new ParsedUrl(parsed);
    }
}
