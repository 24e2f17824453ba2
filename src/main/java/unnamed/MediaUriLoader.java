/*
 * Adapts a model for the delegate ModelLoader before handing it to buildLoadData. In mode 0 a
 * String path or URI text becomes a Uri; in any other mode a URL is wrapped in a GlideUrl.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.net.URL;

public final class MediaUriLoader
        implements ModelLoader {
    public final int mode;
    public final ModelLoader delegate;

    public MediaUriLoader(ModelLoader modelLoader, int n) {
        this.mode = n;
        this.delegate = modelLoader;
    }

    @Override
    public final boolean handles(Object model) {
        // Every model is accepted here, but in mode 0 buildLoadData returns null when the string
        // is empty or the delegate rejects the resulting Uri.
        return true;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        switch (this.mode) {
            case 0: {
                String path = (String) model;
                Uri uri;
                if (TextUtils.isEmpty(path)) {
                    uri = null;
                } else if (path.charAt(0) == '/') {
                    uri = Uri.fromFile(new File(path));
                } else {
                    uri = Uri.parse(path);
                    // Strings without a scheme are treated as file paths
                    if (uri.getScheme() == null) {
                        uri = Uri.fromFile(new File(path));
                    }
                }
                if (uri == null || !this.delegate.handles(uri)) {
                    return null;
                }
                return this.delegate.buildLoadData(uri, width, height, options);
            }
            default: {
                URL url = (URL) model;
                return this.delegate.buildLoadData(new GlideUrl(url), width, height, options);
            }
        }
    }
}
