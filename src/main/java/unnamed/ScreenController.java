/*
 * Mostly independent static helpers grouped in one class. from keeps one holder per View in a
 * WeakHashMap guarded by that map's own monitor, so an entry can be dropped once its view is no
 * longer strongly reachable. The other methods stand alone: a kotlin.Result failure check, an
 * image type lookup through Glide's parsers, a shared-preferences read and a refresh signal.
 */
package unnamed;

import android.content.Context;
import android.view.View;


import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.ResultKt;

/**
 * The release listeners of a pooled view, one holder per view; also the result check of a
 * resumed coroutine, the image type lookup and the trusted LAN peers that the code reaches under
 * this name.
 */
public final class ScreenController {
    private static final Map<View, ScreenController> HOLDERS = new WeakHashMap<>();

    public final ArrayList<Object> listeners = new ArrayList<>();

    /** The holder of the view's release listeners, created on first use. */
    public static ScreenController from(View view) {
        // Lookup and insert run under one lock, so two threads asking for the same view get the
        // same holder.
        synchronized (HOLDERS) {
            ScreenController holder = HOLDERS.get(view);
            if (holder == null) {
                holder = new ScreenController();
                HOLDERS.put(view, holder);
            }
            return holder;
        }
    }

    /** Throws the failure when the outcome of a resumed coroutine is one. */
    public static void checkResult(Object outcome) {
        // throwOnFailure throws the exception held by a failed kotlin.Result and returns normally
        // for a success.
        ResultKt.throwOnFailure(outcome);
    }

    /**
     * The image type that the first parser able to tell gives for the buffer; a read failure is
     * rethrown unchecked.
     */
    public static ImageHeaderParser.ImageType resolveImageType(List parsers, ByteBuffer buffer) {
        try {
            return ImageHeaderParserUtils.getType(parsers, buffer);
        } catch (IOException e) {
            // IOException is checked, so wrapping it lets callers that cannot declare it still see
            // the failure.
            throw new UncheckedIOException(e);
        }
    }

    /** The LAN peers the user trusts (pref trusted of lan-playback, a string set). */
    public static Set<String> getTrustedPeers(Context context) {
        // Mode 0 is MODE_PRIVATE. When no set is stored, the new empty HashSet is returned, so
        // callers never get null here.
        return context.getSharedPreferences("lan-playback", 0).getStringSet("trusted", new HashSet<>());
    }

    /** Has the screens that show downloads read them again. */
    public static void refresh() {
        // The act of posting is the signal; every call posts the same value, 0.
        DownloadState.changed.post(0);
    }
}
