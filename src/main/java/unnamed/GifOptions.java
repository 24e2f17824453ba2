package unnamed;

/**
 * Loader options to apply to GIF resource decodes.
 */
public abstract class GifOptions {

  /**
   * Decode format used for GIF frames.
   */
  public static final LoaderOption DECODE_FORMAT = LoaderOption
      .withDefault(ImageDecodeFormat.DEFAULT, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");

  /**
   * Whether animation is disabled for a GIF; defaults to false.
   */
  public static final LoaderOption DISABLE_ANIMATION =
      LoaderOption.withDefault(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
