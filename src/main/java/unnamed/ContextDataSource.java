/*
 * Wraps a data helper so that local URIs are read through the context.
 */
package unnamed;

import android.content.Context;

import androidx.media3.datasource.DefaultDataSource;

/**
 * Reads files, assets, content and resource URIs through the context and hands other URIs to
 * the given helper.
 */
public final class ContextDataSource extends DataHelper {
    public ContextDataSource(Context context, DataHelper base) {
        // The base helper's source becomes the upstream that DefaultDataSource uses for URIs it
        // does not handle itself, such as network ones.
        super(new DefaultDataSource(context, base.source));
    }
}
