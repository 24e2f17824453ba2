/*
 * Draws the cropped placeholder song image labelled with contentDescription and returns
 * VoidResult.INSTANCE; the composer argument must be a ComposeContext.
 */
package unnamed;

import com.melrobex.degoogled.tempus.R;

/**
 * Song cover slot content by kind: 0 while the cover loads, 1 when it failed; both show the song
 * placeholder with the song's description.
 */
public final class ArtLambda implements QuadFunction {
    public final int kind;
    public final String contentDescription;

    public ArtLambda(int kind, String contentDescription) {
        this.kind = kind;
        this.contentDescription = contentDescription;
    }

    @Override
    public Object invoke(Object scope, Object state, Object composer, Object changed) {
        // Only composer is read; the cast throws ClassCastException for any other type.
        ComposeContext context = (ComposeContext) composer;
        ImageLoader.image(JsonParser.painterResource(R.drawable.ic_placeholder_song, context), contentDescription, KeyCodeConverter.DEFAULT,
                null, ContentScales.CROP, 0.0f, context, 0, 104);
        return VoidResult.INSTANCE;
    }
}
