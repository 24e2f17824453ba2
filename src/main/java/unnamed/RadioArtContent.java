/*
 * Composable slot body that ignores its scope and state and draws the radio placeholder drawable,
 * cropped to fill its bounds. kind is stored, but both kinds render the same image.
 */
package unnamed;

import com.melrobex.degoogled.tempus.R;

/**
 * Radio cover slot content by kind: 0 while the cover loads, 1 when it failed; both show the
 * radio placeholder.
 */
public final class RadioArtContent implements QuadFunction {
    public final int kind;

    public RadioArtContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object state, Object composer, Object changed) {
        ComposeContext context = (ComposeContext) composer;
        ImageLoader.image(JsonParser.painterResource(R.drawable.ic_placeholder_radio, context), null, KeyCodeConverter.DEFAULT,
                null, ContentScales.CROP, 0.0f, context, 0, 104);
        return VoidResult.INSTANCE;
    }
}
