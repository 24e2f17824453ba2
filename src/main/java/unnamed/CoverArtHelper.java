/*
 * Builds image-loading options for cover art, the server URL that fetches a cover, and the
 * placeholder drawable for a view type. coverOptions uses placeholderFor for its error and
 * fallback images, and its loading placeholder is the same elevation-tinted surface color that
 * placeholderFor falls back to. buildCoverArtUrl reads the auth and client parameters from the
 * client returned by App.getSubsonicClient(false) on every call.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public abstract class CoverArtHelper {
    /**
     * Read once when the class loads: 1 unless the rounded_corner preference is true, in which
     * case FeatureFlags2.getCornerRadius() is used; later preference changes do not reach this
     * field.
     */
    public static final int cornerRadius = PreferenceReader.getBoolean("rounded_corner", false) ? FeatureFlags2.getCornerRadius() : 1;
    public static final CachePolicy coverTransform = CachePolicy.STANDARD;

    public static ImageRequestOptions coverOptions(
            int type,
            Context context,
            String coverId) {

        BaseImageOptions requestOptions = new ImageRequestOptions();

        float elevation = context.getResources().getDimension(R.dimen.m3_sys_elevation_level5);
        ElevationOverlay elevationOptions = new ElevationOverlay(context);
        int surfaceColor = RoomHelper.resolveColor(context, R.attr.colorSurface, 0);
        // The theme's colorSurface is tinted for elevation level 5, so the loading placeholder is
        // a flat color rather than an icon.
        surfaceColor = elevationOptions.compositeColor(surfaceColor, elevation);

        // A null coverId falls back to the Integer 0 in the signature, so every request without an
        // id shares one cache signature.
        return (ImageRequestOptions) requestOptions
                .placeholder(new ColorDrawable(surfaceColor))
                .error(placeholderFor(context, type))
                .fallback(placeholderFor(context, type))
                .cachePolicy(coverTransform)
                .signature(new CacheSignature(coverId != null ? coverId : 0))
                .transform(new CenterCropTransform(),
                        new RoundedCornersTransform(cornerRadius)
                );
    }

    public static String buildCoverArtUrl(int type, String id) {

        HashMap<String, String> params = App.getSubsonicClient(false).getParams();
        StringBuilder paramStringBuilder = new StringBuilder();
        // The server URL is used as a prefix with no separator added, so it must already end where
        // getCoverArt can be appended directly.
        paramStringBuilder.append(App.getSubsonicClient(false).getServerUrl()).append("getCoverArt");

        if (params.containsKey("u") && params.get("u") != null) {
            paramStringBuilder.append("?u=");

            String username = params.get("u");
            try {
                // Only the username is URL-encoded; if encoding throws, the raw value is kept, and
                // every later parameter is appended exactly as stored.
                username = URLEncoder.encode(username, StandardCharsets.UTF_8.toString());
            } catch (UnsupportedEncodingException e) {
            }

            paramStringBuilder.append(username);
        }

        if (params.containsKey("p") && params.get("p") != null) {
            paramStringBuilder
                    .append("&p=")
                    .append(params.get("p"));
        }

        if (params.containsKey("s") && params.get("s") != null) {
            paramStringBuilder
                    .append("&s=")
                    .append(params.get("s"));
        }

        if (params.containsKey("t") && params.get("t") != null) {
            paramStringBuilder
                    .append("&t=")
                    .append(params.get("t"));
        }


        if (params.containsKey("v") && params.get("v") != null) {
            paramStringBuilder
                    .append("&v=")
                    .append(params.get("v"));
        }

        if (params.containsKey("c") && params.get("c") != null) {
            paramStringBuilder
                    .append("&c=")
                    .append(params.get("c"));
        }

        // -1 means no size; any other value, such as 300, adds &size=300.
        if (type != -1) {
            paramStringBuilder
                    .append("&size=")
                    .append(type);
        }

        // The id is appended without encoding and always comes last.
        return paramStringBuilder
                .append("&id=")
                .append(id)
                .toString();
    }

    public static Drawable placeholderFor(Context context, int viewType) {
        // Ordinals 1 to 8 pick a type-specific icon; any other ordinal falls through to the same
        // tinted surface color coverOptions uses as its placeholder.
        switch (PreferenceReader.typeOrdinal(viewType)) {
            case 1:
                return SharedUiUtils.getDrawable(context, R.drawable.ic_placeholder_album);
            case 2:
                return SharedUiUtils.getDrawable(context, R.drawable.ic_placeholder_artist);
            case 3:
                return SharedUiUtils.getDrawable(context, R.drawable.ic_placeholder_folder);
            case 4:
                return SharedUiUtils.getDrawable(context, R.drawable.ic_placeholder_directory);
            case 5:
                return SharedUiUtils.getDrawable(context, R.drawable.ic_placeholder_playlist);
            case 6:
                return SharedUiUtils.getDrawable(context, R.drawable.ic_placeholder_podcast);
            case 7:
                return SharedUiUtils.getDrawable(context, R.drawable.ic_placeholder_radio);
            case 8:
                return SharedUiUtils.getDrawable(context, R.drawable.ic_placeholder_song);
        }
        float elevation = context.getResources().getDimension(R.dimen.m3_sys_elevation_level5);
        ElevationOverlay elevationOptions = new ElevationOverlay(context);
        int surfaceColor = RoomHelper.resolveColor(context, R.attr.colorSurface, 0);
        surfaceColor = elevationOptions.compositeColor(surfaceColor, elevation);
        return new ColorDrawable(surfaceColor);
    }
}
