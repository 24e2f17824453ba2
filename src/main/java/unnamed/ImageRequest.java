/*
 * Wraps a Glide RequestBuilder. Each option method wraps the builder that Glide returns in a new
 * ImageRequest, so callers must chain and keep the returned request. into ends the chain by
 * loading the image into a view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.signature.ObjectKey;

/**
 * An image load, built on a Glide request; each setter returns a request with the option added.
 */
public final class ImageRequest extends BaseRequest {
    public final RequestBuilder<Drawable> builder;

    public ImageRequest(RequestBuilder<Drawable> builder) {
        this.builder = builder;
    }

    @Override
    public ImageRequest withKey(CacheKey key) {
        // The cache key's value becomes the Glide signature, so a different key makes Glide treat
        // the image as separate from any cached copy.
        return new ImageRequest(builder.signature(new ObjectKey(key.value)));
    }

    @Override
    public ImageRequest withCachePolicy(CachePolicy policy) {
        return new ImageRequest(builder.diskCacheStrategy(policy.strategy));
    }

    /** With true, the image cross-fades in. */
    public ImageRequest withFlag(boolean crossFade) {
        // With false, this same request is returned and no transition is added.
        return crossFade ? new ImageRequest(builder.transition(DrawableTransitionOptions.withCrossFade())) : this;
    }

    public ImageRequest apply(BaseRequestOptions<?> options) {
        return new ImageRequest(builder.apply(options));
    }

    public ImageRequest load(Uri uri) {
        return new ImageRequest(builder.load(uri));
    }

    public void into(ImageView view) {
        // Call this last, because the source and all options must already be set when the load
        // starts.
        builder.into(view);
    }
}
