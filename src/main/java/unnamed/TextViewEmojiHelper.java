/*
 * Adapts a TextView's emoji support to the PlaybackController interface by forwarding each call to
 * an EmojiTextViewSupport, but only once CacheFactory.isConfigured() returns true. Before that,
 * setEnabled only records the flag, filters and transformation methods are returned unchanged, and
 * setAllCaps does nothing. isEnabled always reads the recorded flag.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

public final class TextViewEmojiHelper extends PlaybackController {

    public final EmojiTextViewSupport helper;

    public TextViewEmojiHelper(TextView textView) {
        helper = new EmojiTextViewSupport(textView);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        if (!CacheFactory.isConfigured()) {
            // The flag is still stored here, so isEnabled reports it before configuration.
            helper.enabled = enabled;
        } else {
            helper.setEnabled(enabled);
        }
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        if (!CacheFactory.isConfigured()) {
            return transformationMethod;
        }
        return helper.wrapTransformationMethod(transformationMethod);
    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] inputFilters) {
        if (!CacheFactory.isConfigured()) {
            return inputFilters;
        }
        return helper.getFilters(inputFilters);
    }

    @Override
    public final boolean isEnabled() {
        return helper.enabled;
    }

    @Override
    public final void setAllCaps(boolean enabled) {
        if (!CacheFactory.isConfigured()) {
            return;
        }
        helper.setAllCaps(enabled);
    }
}
