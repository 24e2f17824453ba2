package unnamed;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

/** Looks up the text classifier of a view's context, falling back to the no-op classifier. */
public abstract class TextClassifierHelper {

  /**
   * The manager is looked up on every call; nothing is cached.
   */
  public static TextClassifier getTextClassifier(TextView textView) {
    TextClassificationManager textClassificationManager =
        textView.getContext().getSystemService(TextClassificationManager.class);
    // getSystemService may return null when the service is unavailable.
    if (textClassificationManager != null) {
      return textClassificationManager.getTextClassifier();
    }
    return TextClassifier.NO_OP;
  }
}
