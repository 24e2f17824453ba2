/*
 * A LinearLayout with a public clearButton field that stays null until assigned; the constructor
 * only forwards the context and attributes.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The search bar: a query field and clearButton, which shows while there is text.
 */
public final class SearchBarLayout extends LinearLayout {
    public View clearButton;

    public SearchBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
