package unnamed;

import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Glide request options that also take the app's CachePolicy.
 */
public abstract class BaseImageOptions extends BaseRequestOptions<BaseImageOptions> {
    /** Uses the policy's disk cache strategy. */
    public BaseImageOptions cachePolicy(CachePolicy policy) {
        return diskCacheStrategy(policy.strategy);
    }
}
