/*
 * Loads typefaces for a list of font descriptors and caches each result under a string key built
 * by buildFontKey. fetchFontSync checks the cache first, then asks b91.a for font info. It turns
 * the returned status and the per-font results into one status code, and only on code 0 builds a
 * Typeface through n05.a and stores it.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontLoader {

    /**
     * With zero core threads and an unbounded queue, the pool never grows past one worker, so
     * queued tasks run one at a time; the worker exits after 10 seconds idle.
     */
    public static final ThreadPoolExecutor sThreadPool = new ThreadPoolExecutor(0, 1, 10000,
            TimeUnit.MILLISECONDS,
            new LinkedBlockingDeque<>(), new d5(2));

    static {
        sThreadPool.allowCoreThreadTimeOut(true);
    }

    public static final Object RESERVED_THREAD_RUNNABLE_LOCK = new Object();

    /**
     * Cache for storing loaded typefaces
     */
    public static final sf4 sTypefaceCache = new sf4(16);

    public static final dd4 sPendingReplyMap = new dd4(0);

    /**
     * Joins each font's g value with the style as "g-style", separated by semicolons. Fonts with g
     * values a and b at style 1 give "a-1;b-1", and an empty list gives an empty string.
     */
    public static String buildFontKey(int style, List<c91> fonts) {
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < fonts.size(); i++) {
            sb.append(fonts.get(i).g);
            sb.append("-");
            sb.append(style);
            if (i < fonts.size() - 1) {
                sb.append(";");
            }
        }
        return sb.toString();
    }

    public static h91 fetchFontSync(String cacheKey, Context context, List<c91> fonts, int text) {
        sf4 cache = sTypefaceCache;

        b15.e("getFontSync");

        // Each Trace.endSection sits in a finally, so it runs on every return or exception and
        // matches the b15.e call made just before its try.
        try {
            Typeface exists = (Typeface) cache.g(cacheKey);
            if (exists != null) {
                return new h91(exists);
            }

            an0 res = null;
            try {
                res = b91.a(context, fonts);
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package yields status -1 before any font is tried.
                return new h91(-1);
            }

            List<u91[]> baseFonts = res.b;

            // res.a of 0 leads to a check of the first font list, res.a of 1 gives -2, and any
            // other value keeps -3.
            int q = -3;
            int error = res.a;
            if (error == 0) {
                u91[] firstFonts = baseFonts.get(0);
                if (firstFonts == null || firstFonts.length == 0) {
                    q = 1;
                } else {
                    q = 0;
                    for (u91 font : firstFonts) {
                        // The first font with a nonzero f decides the status: a positive f becomes
                        // the code and a negative one becomes -3. For example, f values 0 and 4
                        // give 4, and all zeros give 0.
                        if (font.f != 0) {
                            q = font.f < 0 ? -3 : font.f;
                            break;
                        }
                    }
                }
            } else if (error == 1) {
                q = -2;
            }

            if (q != 0) {
                return new h91(q);
            } else {
                Typeface typeface;
                // All font lists are combined with fallback only from API 29; otherwise only the
                // first list becomes a typeface.
                if (baseFonts.size() > 1 && Build.VERSION.SDK_INT >= 29) {
                    b15.e("TypefaceCompat.createFromFontInfoWithFallback");
                    try {
                        typeface = n05.a.p(context, baseFonts, text);
                    } finally {
                        Trace.endSection();
                    }
                } else {
                    u91[] firstFonts = baseFonts.get(0);
                    b15.e("TypefaceCompat.createFromFontInfo");
                    try {
                        typeface = n05.a.o(context, firstFonts, text);
                    } finally {
                        Trace.endSection();
                    }
                }

                // Only a successful typeface is cached, so a failure is tried again on the next
                // call; a null typeface reports -3.
                if (typeface != null) {
                    cache.l(cacheKey, typeface);
                    return new h91(typeface);
                } else {
                    return new h91(-3);
                }
            }
        } finally {
            Trace.endSection();
        }
    }
}
