package unnamed;

import android.content.Context;

public interface RequestManagerFactory {
    /**
     * Single factory method returning a RequestManager built from the four arguments.
     */
    RequestManager a(com.bumptech.glide.a bitmapPool, RequestContext requestContext,
                     RequestOptions requestOptions, Context context);
}
