/*
 * Builds half-open int ranges as IntSpan and finds a system app that serves the emoji font. The
 * provider search narrows an intent query to system apps and turns their signing certificates into
 * the certificate list of a font request, which it wraps in a loader.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;

import androidx.core.provider.FontRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Small helpers: int ranges, and finding the system emoji font provider.
 */
public final class Helpers {
    private Helpers() {}

    /** The ints from from (inclusive) to to (exclusive), in order. */
    public static IntSpan until(int from, int to) {
        // The exclusive end becomes an inclusive last. until(2, 5) gives first 2 and last 4, so 2,
        // 3, 4; until(3, 3) gives last 2, below first.
        return new IntSpan(from, to - 1);
    }

    /**
     * The configuration of the system app that provides the emoji font, or null when no such
     * provider is installed.
     */
    public static ProviderConfig findProvider(Context context) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> providers = packageManager.queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        for (ResolveInfo resolveInfo : providers) {
            ProviderInfo provider = resolveInfo.providerInfo;
            // A result is skipped if it lacks provider or application info, or if it comes from a
            // non-system app.
            if (provider == null || provider.applicationInfo == null || (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                continue;
            }
            try {
                // The package's signing certificates become the single certificate set that the
                // font request checks against.
                PackageInfo info = packageManager.getPackageInfo(provider.packageName, PackageManager.GET_SIGNATURES);
                List<byte[]> signatures = new ArrayList<>();
                for (Signature signature : info.signatures) {
                    signatures.add(signature.toByteArray());
                }
                FontRequest request = new FontRequest(provider.authority, provider.packageName, "emojicompat-emoji-font", Collections.singletonList(signatures));
                // The first system provider whose package can still be read wins; later matches
                // are ignored.
                return new ProviderConfig(new FontMetadataLoader(context, request));
            } catch (PackageManager.NameNotFoundException e) {
                // The provider went away; look for another.
            }
        }
        return null;
    }

    /** An ascending int range (Kotlin's IntRange). */
    public static final class IntSpan implements Iterable<Integer>, java.util.RandomAccess {
        public final int first;
        public final int last;

        public IntSpan(int first, int last) {
            this.first = first;
            this.last = last;
        }

        @Override
        public Iterator<Integer> iterator() {
            // Steps by 1 from first up to last, inclusive.
            return new RangeIterator(first, last, 1);
        }
    }
}
