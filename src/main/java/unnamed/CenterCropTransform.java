package unnamed;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Scales an image to fill its target and crops the overflow evenly.
 */
public final class CenterCropTransform extends CenterCrop {
}
