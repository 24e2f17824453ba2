/*
 * Builds fresh Glide options for cover images.
 */
package unnamed;

import com.bumptech.glide.request.RequestOptions;

/**
 * Request options shared by cover cells.
 */
public final class CoverRequestOptions {
    private CoverRequestOptions() {}

    /** Centre-cropped covers with the rounded corners chosen in the settings. */
    public static RequestOptions defaults() {
        // Cropping runs before rounding, so the corners are cut on the final image. cornerRadius
        // is read on each call, so a changed setting applies to later requests.
        return new RequestOptions().transform(new CenterCropTransform(), new RoundedCornersTransform(CoverArtHelper.cornerRadius));
    }
}
