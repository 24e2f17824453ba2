/*
 * Fills the accessibility node of a TextInputLayout. It starts from the default delegate's info,
 * then sets traversal order around the prefix or start icon, and chooses node text from the typed
 * text, hint and placeholder. It also sets the hint, max length, error and helper label, and lets
 * the end icon delegate add its own node info and event data.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputAccessibilityDelegate extends AccessibilityDelegateBase {
  public final TextInputLayout layout;

  public TextInputAccessibilityDelegate(TextInputLayout layout) {
    this.layout = layout;
  }

  @Override
  public void populateNodeInfo(View host, AccessibilityNodeWrapper info) {
    AccessibilityNodeInfo node = info.nodeInfo;
    // The default info is filled first, so the setters that follow override it.
    originalDelegate.onInitializeAccessibilityNodeInfo(host, node);
    EditText editText = layout.getEditText();
    CharSequence text = editText != null ? editText.getText() : null;
    CharSequence hint = layout.getHint();
    CharSequence error = layout.getError();
    CharSequence placeholderText = layout.getPlaceholderText();
    int counterMaxLength = layout.getCounterMaxLength();
    CharSequence counterOverflowDescription = layout.getCounterOverflowDescription();
    boolean isWithin = !TextUtils.isEmpty(text);
    boolean hasHint = !TextUtils.isEmpty(hint);
    boolean hintExpanded = layout.hintExpanded;
    boolean showingText = !TextUtils.isEmpty(error);
    boolean containsError = showingText || !TextUtils.isEmpty(counterOverflowDescription);
    String hintText = hasHint ? hint.toString() : "";
    final StartLayout indicator = layout.startLayout;
    // A visible prefix becomes the view this node labels and is traversed first; otherwise the
    // node is traversed after the start icon.
    if (indicator.prefixView.getVisibility() == View.VISIBLE) {
      node.setLabelFor(indicator.prefixView);
      node.setTraversalAfter(indicator.prefixView);
    } else {
      node.setTraversalAfter(indicator.startIconView);
    }

    // Text priority is typed text first. Otherwise the hint is used, extended to "hint,
    // placeholder" when the hint is collapsed and a placeholder exists. Otherwise the placeholder
    // is used alone.
    if (isWithin) {
      info.setText(text);
    } else if (!TextUtils.isEmpty(hintText)) {
      info.setText(hintText);
      if (!hintExpanded && placeholderText != null) {
        info.setText(hintText + ", " + placeholderText);
      }
    } else if (placeholderText != null) {
      info.setText(placeholderText);
    }

    if (!TextUtils.isEmpty(hintText)) {
      if (Build.VERSION.SDK_INT >= 26) {
        info.setHintText(hintText);
      } else {
        // Before API 26 the hint is folded into the node text.
        String existing = isWithin ? text + ", " + hintText : hintText;
        // Example: typed text "abc" and hint "Name" give "abc, Name", replacing the text set
        // above.
        info.setText(existing);
      }
      if (Build.VERSION.SDK_INT >= 26) {
        // The node is marked as showing hint text only when nothing has been typed.
        node.setShowingHintText(!isWithin);
      } else {
        // Older versions store the same flag through setBooleanProperty with key 4.
        info.setBooleanProperty(4, !isWithin);
      }
    }

    // A max length is reported only when the text exactly fills the counter. Example: with a limit
    // of 10, ten characters report 10 and nine report -1.
    if (text != null && text.length() == counterMaxLength) {
      node.setMaxTextLength(counterMaxLength);
    } else {
      node.setMaxTextLength(-1);
    }

    if (containsError) {
      // A shown error takes precedence over the counter overflow description.
      node.setError(showingText ? error : counterOverflowDescription);
    }

    CompatTextView labelFor = layout.indicatorViewController.helperTextView;
    if (labelFor != null) {
      // The helper text view replaces the prefix as the view this node labels.
      node.setLabelFor(labelFor);
    }

    layout.endLayout.getEndIconDelegate().onInitializeNodeInfo(info);
  }

  @Override
  public void populateAccessibilityEvent(View host, AccessibilityEvent event) {
    // The base event is filled first, then the end icon delegate adds its own data.
    super.populateAccessibilityEvent(host, event);
    layout.endLayout.getEndIconDelegate().onPopulateEvent(event);
  }
}
