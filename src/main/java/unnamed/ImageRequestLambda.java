/*
 * Fills in an ImageLoader.Request before it is emitted, with the behaviour chosen by kind. Only
 * kind 23 is handled; any other kind throws IllegalStateException when invoked.
 */
package unnamed;

import android.net.Uri;

/**
 * Image request settings selected by kind; kind 23 keys a radio cover by its uri and describes it
 * with the station title.
 */
public final class ImageRequestLambda implements DatabaseTask {
    public final int kind;
    public final String title;
    public final Uri uri;

    public ImageRequestLambda(int kind, String title, Uri uri) {
        this.kind = kind;
        this.title = title;
        this.uri = uri;
    }

    @Override
    public Object invoke(Object input) {
        switch (kind) {
            case 23:
                ImageLoader.Request request = (ImageLoader.Request) input;
                // String.valueOf also accepts a null uri and gives the key "null".
                request.memoryCacheKey = String.valueOf(uri);
                // A description already on the request takes precedence; the station title only
                // fills in a missing one.
                if (request.contentDescription == null) {
                    request.contentDescription = title;
                }
                return VoidResult.INSTANCE;
            default:
                throw new IllegalStateException("Unknown request kind " + kind);
        }
    }
}
