/*
 * Creates a RequestManager from a Glide instance, a RequestContext, RequestOptions and an Android
 * Context.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;

public interface RequestManagerFactory {
    RequestManager createManager(Glide glide, RequestContext requestContext,
                     RequestOptions requestOptions, Context context);
}
