/*
 * Turns a data spec into the string under which its bytes are cached, choosing the rule by kind.
 */
package unnamed;

import android.net.Uri;

/**
 * Cache key maker picked by kind. Kind 19 keys streams the way the player's streaming cache does:
 * an http(s) URL with a song id gets "server|id|maxBitRate|format|timeOffset", so a song keeps its
 * key when the authentication parameters of its URL change; other URLs use the spec's key or the
 * whole URL.
 */
public final class KeyMakerImpl implements CacheKeyMaker {
    public final int kind;

    public KeyMakerImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public String keyFor(DataSpec spec) {
        Uri uri = spec.a;
        String scheme = uri.getScheme();
        // isHierarchical is tested first because Android's getQueryParameter throws on opaque URIs
        // such as mailto: ones.
        if (kind == 19 && ("http".equals(scheme) || "https".equals(scheme)) && uri.isHierarchical()) {
            String songId = uri.getQueryParameter("id");
            if (songId != null) {
                Object server = new DefaultValueSupplier(7).get();
                return (server != null ? server : "") + "|" + songId + "|" + orEmpty(uri.getQueryParameter("maxBitRate")) + "|"
                        + orEmpty(uri.getQueryParameter("format")) + "|" + orEmpty(uri.getQueryParameter("timeOffset"));
            }
        }
        // Without a song id, or for other kinds, spec.h is used when set, else the whole URI text.
        return spec.h != null ? spec.h : uri.toString();
    }

    private static String orEmpty(String value) {
        return value != null ? value : "";
    }
}
